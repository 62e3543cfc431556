/*
 * Draws one formula's data series as a line graph in a fragment and keeps track of what is shown.
 * onStart reads the formula and axis names from the fragment's arguments, takes the series from
 * the shared UserState singleton, draws it through updateGraphView and sends an analytics event.
 * updateGraphView puts a new graph in the activity's graph layout, sets the label and records the
 * series and names in fields, which onSaveInstanceState then writes out.
 */
package com.norverio.full.highschoolphysics.graphs;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norverio.full.highschoolphysics.HSPApplication;
import com.norverio.full.highschoolphysics.R;
import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.utils.UserState;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GraphViewSeries;
import com.jjoe64.graphview.LineGraphView;

/**
 * Class for the fragment layout for graph details
 * 
 */
public class GraphDetailsFragment extends Fragment {
	/**
	 * Replaced by a new LineGraphView on each updateGraphView call.
	 */
	GraphView graphView;
	/**
	 * These four fields stay null until updateGraphView runs, so onSaveInstanceState stores nulls
	 * if no graph was drawn.
	 */
	String currentXAxis = null;
	String currentYAxis = null;
	String currentFormulaName = null;
	GraphViewSeries currentGraphSeries = null;
	/**
	 * Singleton shared across the app; the series is handed in and out through it rather than
	 * through bundles.
	 */
	UserState userState = UserState.getInstance();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.activity_graph_details, container,
				false);
		return v;
	}

	@Override
	public void onStart() {
		super.onStart();

		// During startup, check if arguments are passed to the fragment.
		// This is a good place to do because by this time all the views
		// of the fragment have been shown.
		Bundle args = getArguments();
		// With no arguments nothing is drawn and no event is sent.
		if (args != null) {
			// Set graph
			updateGraphView(userState.getGraphViewSeries(),
					args.getString(HspEOConsts.formulaName),
					args.getString(HspEOConsts.xAxisName),
					args.getString(HspEOConsts.yAxisName));
			// send ga message for analytics
			Tracker t = ((HSPApplication) getActivity().getApplication())
					.getTracker();
			t.setScreenName("Graphs Details Fragment");
			t.send(new HitBuilders.EventBuilder()
					.setCategory(
							getString(R.string.category_graphs_details))
					.setAction("fragment_layout_graph_details_of_lesson")
					.setLabel("Graph: "+args.getString(HspEOConsts.formulaName))
					.build());
		}
	}

	public void updateGraphView(GraphViewSeries graphViewSeries,
			String formulaName, String xAxisName, String yAxisName) {
		// The formula name becomes the graph's title.
		graphView = new LineGraphView(getActivity(), formulaName);
		graphView.addSeries(graphViewSeries); // data
		((LineGraphView) graphView).setDrawBackground(true);
		((LineGraphView) graphView).setBackgroundColor(Color
				.rgb(44, 93, 205));
		graphView.getGraphViewStyle().setTextSize(getResources().getDimension(R.dimen.small));
		graphView.getGraphViewStyle().setGridColor(Color.BLACK);
		graphView.getGraphViewStyle().setHorizontalLabelsColor(Color.BLACK);
		graphView.getGraphViewStyle().setVerticalLabelsColor(Color.BLACK);
		// Views are looked up through the activity, so the fragment's inflated layout must already
		// be attached, which holds by onStart.
		LinearLayout layout = (LinearLayout) getActivity().findViewById(
				R.id.graph);
		graphView.setScalable(true);
		TextView formulaNameView = (TextView) getActivity().findViewById(
				R.id.formulaName);
		// Y axis comes first, so y "Velocity" and x "Time" give "Velocity v/s Time".
		formulaNameView.setText(yAxisName + " v/s " + xAxisName);
		// Clearing first makes repeated calls replace the old graph instead of stacking graphs.
		layout.removeAllViews();
		layout.addView(graphView);
		currentFormulaName = formulaName;
		currentGraphSeries = graphViewSeries;
		currentXAxis = xAxisName;
		currentYAxis = yAxisName;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
		// The series goes back into UserState, while the names go into the bundle under the same
		// keys used for the arguments.
		userState.setGraphViewSeries(currentGraphSeries);
		outState.putString(HspEOConsts.formulaName, currentFormulaName);
		outState.putString(HspEOConsts.xAxisName, currentXAxis);
		outState.putString(HspEOConsts.yAxisName, currentYAxis);
	}
}
