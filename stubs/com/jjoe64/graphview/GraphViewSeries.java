/*
 * Stand-in for GraphView 3.x's GraphViewSeries (its API is served by no registry): the points of
 * one line.
 */
package com.jjoe64.graphview;

public class GraphViewSeries {
	final GraphView.GraphViewData[] values;

	public GraphViewSeries(GraphView.GraphViewData[] values) {
		this.values = values;
	}
}
