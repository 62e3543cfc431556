package com.norverio.full.highschoolphysics.graphs;

import android.support.v4.app.Fragment;

/**
 * The graph screen for a formula of its number of variables.
 */
public class GraphsForFourMainActivity extends GraphsMainActivity implements
		GraphsForFourFragment.OnPlotListener {

	@Override
	protected Fragment newGraphsFragment() {
		return new GraphsForFourFragment();
	}
}
