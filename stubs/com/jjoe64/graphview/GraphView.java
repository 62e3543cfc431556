/*
 * Stand-in for GraphView 3.x (its API is served by no registry): a small view written for this app.
 * It draws its series as a line through the points, scaled to the view's size, with the title,
 * the axis ranges and a frame in the style's colours and text size. It does not zoom or scroll.
 */
package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GraphView extends View {

	/** One point of a series. */
	public static class GraphViewData {
		final double valueX;
		final double valueY;

		public GraphViewData(double valueX, double valueY) {
			this.valueX = valueX;
			this.valueY = valueY;
		}
	}

	private final String title;
	private final GraphViewStyle style = new GraphViewStyle();
	private final List<GraphViewSeries> series = new ArrayList<GraphViewSeries>();
	boolean drawBackground;
	int backgroundColor;

	public GraphView(Context context, String title) {
		super(context);
		this.title = title;
	}

	public void addSeries(GraphViewSeries graphViewSeries) {
		series.add(graphViewSeries);
		invalidate();
	}

	public GraphViewStyle getGraphViewStyle() {
		return style;
	}

	/** Zooming is not part of this stand-in; the graph always shows its whole range. */
	public void setScalable(boolean scalable) {
	}

	@Override
	protected void onDraw(Canvas canvas) {
		List<GraphViewData> points = new ArrayList<GraphViewData>();
		for (GraphViewSeries s : series) {
			for (GraphViewData point : s.values) {
				if (point != null && !Double.isNaN(point.valueY) && !Double.isInfinite(point.valueY)) {
					points.add(point);
				}
			}
		}
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(style.textSize);
		float pad = style.textSize * 2;
		float left = pad * 2, top = pad, right = getWidth() - pad, bottom = getHeight() - pad;
		paint.setColor(style.horizontalLabelsColor);
		canvas.drawText(title, left, top - style.textSize / 2, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(style.gridColor);
		canvas.drawRect(left, top, right, bottom, paint);
		if (points.isEmpty()) {
			return;
		}
		double minX = points.get(0).valueX, maxX = minX, minY = points.get(0).valueY, maxY = minY;
		for (GraphViewData p : points) {
			minX = Math.min(minX, p.valueX);
			maxX = Math.max(maxX, p.valueX);
			minY = Math.min(minY, p.valueY);
			maxY = Math.max(maxY, p.valueY);
		}
		double spanX = maxX > minX ? maxX - minX : 1, spanY = maxY > minY ? maxY - minY : 1;
		Path line = new Path();
		for (int i = 0; i < points.size(); i++) {
			float x = (float) (left + (points.get(i).valueX - minX) / spanX * (right - left));
			float y = (float) (bottom - (points.get(i).valueY - minY) / spanY * (bottom - top));
			if (i == 0) {
				line.moveTo(x, y);
			} else {
				line.lineTo(x, y);
			}
		}
		if (drawBackground) {
			Path fill = new Path(line);
			fill.lineTo(right, bottom);
			fill.lineTo(left, bottom);
			fill.close();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(backgroundColor);
			paint.setAlpha(80);
			canvas.drawPath(fill, paint);
		}
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(3);
		paint.setColor(backgroundColor != 0 ? backgroundColor : style.gridColor);
		canvas.drawPath(line, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(0);
		paint.setColor(style.verticalLabelsColor);
		canvas.drawText(String.format("%.3g", maxY), 0, top + style.textSize, paint);
		canvas.drawText(String.format("%.3g", minY), 0, bottom, paint);
		paint.setColor(style.horizontalLabelsColor);
		canvas.drawText(String.format("%.3g", minX), left, bottom + style.textSize, paint);
		String end = String.format("%.3g", maxX);
		canvas.drawText(end, right - paint.measureText(end), bottom + style.textSize, paint);
	}
}
