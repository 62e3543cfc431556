/*
 * Stand-in for GraphView 3.x's GraphViewStyle (its API is served by no registry): the colours and
 * text size that GraphView draws with.
 */
package com.jjoe64.graphview;

import android.graphics.Color;

public class GraphViewStyle {
	float textSize = 20;
	int gridColor = Color.DKGRAY;
	int horizontalLabelsColor = Color.BLACK;
	int verticalLabelsColor = Color.BLACK;

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public void setGridColor(int gridColor) {
		this.gridColor = gridColor;
	}

	public void setHorizontalLabelsColor(int horizontalLabelsColor) {
		this.horizontalLabelsColor = horizontalLabelsColor;
	}

	public void setVerticalLabelsColor(int verticalLabelsColor) {
		this.verticalLabelsColor = verticalLabelsColor;
	}
}
