/*
 * Stand-in for GraphView 3.x's LineGraphView (its API is served by no registry): a GraphView whose
 * area under the line can be filled with the background colour.
 */
package com.jjoe64.graphview;

import android.content.Context;

public class LineGraphView extends GraphView {

	public LineGraphView(Context context, String title) {
		super(context, title);
	}

	public void setDrawBackground(boolean drawBackground) {
		this.drawBackground = drawBackground;
		invalidate();
	}

	/** The colour of the line and of the area under it, not of the whole view. */
	@Override
	public void setBackgroundColor(int color) {
		this.backgroundColor = color;
		invalidate();
	}
}
