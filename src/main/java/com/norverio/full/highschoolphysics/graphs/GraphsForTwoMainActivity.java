package com.norverio.full.highschoolphysics.graphs;

import android.support.v4.app.Fragment;

/**
 * The graph screen for a formula of its number of variables.
 */
public class GraphsForTwoMainActivity extends GraphsMainActivity implements
		GraphsForTwoFragment.OnPlotListener {

	@Override
	protected Fragment newGraphsFragment() {
		return new GraphsForTwoFragment();
	}
}
