package com.norverio.full.highschoolphysics.graphs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.jjoe64.graphview.GraphViewSeries;
import com.norverio.full.highschoolphysics.R;
import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.utils.UserState;

/**
 * What the graph screens share: the inputs fragment first; a plot hands its series to UserState
 * and shows GraphDetailsFragment in its place, and Back returns to the inputs.
 */
public abstract class GraphsMainActivity extends FragmentActivity {

	/** The inputs fragment for this screen's number of variables. */
	protected abstract Fragment newGraphsFragment();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment_host);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fragment_container, newGraphsFragment()).commit();
		}
	}

	public void onPlotButtonClicked(GraphViewSeries graphSeries, String formulaName, String xAxisName, String yAxisName) {
		UserState.getInstance().setGraphViewSeries(graphSeries);
		GraphDetailsFragment details = new GraphDetailsFragment();
		Bundle args = new Bundle();
		args.putString(HspEOConsts.formulaName, formulaName);
		args.putString(HspEOConsts.xAxisName, xAxisName);
		args.putString(HspEOConsts.yAxisName, yAxisName);
		details.setArguments(args);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, details).addToBackStack(null).commit();
	}
}
