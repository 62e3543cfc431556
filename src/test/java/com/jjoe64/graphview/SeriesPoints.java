package com.jjoe64.graphview;

/** Test helper: the points that a plotted series holds, as {x, y} pairs. */
public class SeriesPoints {

	public static double[][] of(GraphViewSeries series) {
		double[][] points = new double[series.values.length][];
		for (int i = 0; i < points.length; i++) {
			points[i] = new double[] { series.values[i].valueX, series.values[i].valueY };
		}
		return points;
	}
}
