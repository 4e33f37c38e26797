/*
 * Line chart view that draws each enabled or fading series into the main chart and into the picker
 * preview. It builds either a Path or a flat array of segment endpoints, depending on useLines.
 * drawSeries maps the picker window onto the chart width and visits only indices near the visible
 * range. drawPreview maps every point onto the picker.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class LineChartView extends BaseChartView {

	public LineChartView(Context context) {
		super(context);
	}

	@Override
	public SeriesState createSeries(ChartData.ChartDataConfig lineData) {
		return new SeriesState(lineData);
	}

	@Override
	public void drawSeries(Canvas canvas) {
		if (chartData == null) {
			return;
		}
		// scale turns a 0..1 x fraction into pixels for the selected window. Example: picker
		// 0.25..0.75 and width 1000 give scale 2000 and offset 500 minus padding, so x 0.5 lands
		// at 500 plus padding.
		float scale = chartWidth / (picker.end - picker.start);
		float offset = scale * picker.start - getHorizontalPadding();
		for (int i = 0; i < seriesList.size(); i++) {
			SeriesState ss = (SeriesState) seriesList.get(i);
			if (ss.enabled || ss.alpha != 0) {
				// step takes xPercentage[1] as the pixel width of one sample; with fewer than two
				// points it is 0.
				float step = chartData.xPercentage.length >= 2 ? chartData.xPercentage[1] * scale : 0;
				int[] y = ss.line.y;
				// BUF widens the index range by enough samples to cover the horizontal padding, so
				// lines reach past the visible edges.
				int BUF = (int) (getHorizontalPadding() / step) + 1;
				ss.path.reset();
				int startX = Math.max(0, startXIndex - BUF);
				int endX = Math.min(chartData.xPercentage.length - 1, endXIndex + BUF);
				boolean first = true;
				int ptr = 0;
				for (int j = startX; j <= endX; j++) {
					// Negative y values are skipped, and the neighbouring valid points are joined
					// directly in both modes.
					if (y[j] >= 0) {
						float nextX = chartData.xPercentage[j] * scale - offset;
						// k is the value's fraction of the current min..max range: 0 at the bottom
						// of the plot and 1 at the top.
						float k = (y[j] - currentMinValue) / (currentMaxValue - currentMinValue);
						// Y grows downward, so k=0 sits at the chart bottom, raised by half the
						// stroke, and k=1 sits below the signature text height.
						float nextY = getMeasuredHeight() - chartBottom - ss.paint.getStrokeWidth() / 2 - k * (getMeasuredHeight() - chartBottom - getSignatureTextHeight() - ss.paint.getStrokeWidth() / 2);
						if (useLines) {
							// After the first point, each point closes the previous segment and starts the next one
							if (ptr == 0) {
								ss.linePoints[ptr++] = nextX;
								ss.linePoints[ptr++] = nextY;
							} else {
								ss.linePoints[ptr++] = nextX;
								ss.linePoints[ptr++] = nextY;
								ss.linePoints[ptr++] = nextX;
								ss.linePoints[ptr++] = nextY;
							}
						} else {
							if (first) {
								ss.path.moveTo(nextX, nextY);
								first = false;
							} else {
								ss.path.lineTo(nextX, nextY);
							}
						}
					}
				}
				canvas.save();
				if (transitionMode == 2) {
					throw null;
				}
				if (transitionMode == 1) {
					throw null;
				}
				if (transitionMode == 3) {
					throw null;
				}
				ss.paint.setAlpha((int) (ss.alpha * 255 * 1));

				if (endXIndex - startXIndex  > 100) {
					ss.paint.setStrokeCap(Paint.Cap.SQUARE);
				} else {
					ss.paint.setStrokeCap(Paint.Cap.ROUND);
				}

				if (!useLines) {
					canvas.drawPath(ss.path, ss.paint);
				} else {
					// ptr counts the floats written, so only segments built in this pass are
					// drawn.
					canvas.drawLines(ss.linePoints, 0, ptr, ss.paint);
				}
				canvas.restore();
			}
		}
	}

	@Override
	public void drawPreview(Canvas canvas) {
		getMeasuredHeight();
		getPickerPadding();
		getMeasuredHeight();
		getPickerPadding();
		int size = seriesList.size();
		if (chartData == null) return;
		for (int i = 0; i < size; i++) {
			SeriesState seriesState = (SeriesState) seriesList.get(i);
			if (seriesState.enabled || seriesState.alpha != 0) {
				seriesState.previewPath.reset();
				int addSample = chartData.xPercentage.length;
				int[] y = seriesState.line.y;
				seriesState.path.reset();
				int ptr = 0;
				for (int j = 0; j < addSample; j++) {
					if (y[j] >= 0) {
						float nextX = chartData.xPercentage[j] * pickerWidth;
						// With animatePickerValues set, the animated picker bounds replace the
						// data's overall min and max.
						float tMax = animatePickerValues ? pickerMaxValue : chartData.maxValue;
						float tMin = animatePickerValues ? pickerMinValue : chartData.minValue;
						// k is inverted because nextY is measured from the picker's top: the max
						// maps to 0 and the min to pickerHeight.
						float k = 1 - (y[j] - tMin) / (tMax - tMin);
						float nextY = k * pickerHeight;
						if (useLines) {
							if (ptr == 0) {
								seriesState.previewLinePoints[ptr++] = nextX;
								seriesState.previewLinePoints[ptr++] = nextY;
							} else {
								seriesState.previewLinePoints[ptr++] = nextX;
								seriesState.previewLinePoints[ptr++] = nextY;
								seriesState.previewLinePoints[ptr++] = nextX;
								seriesState.previewLinePoints[ptr++] = nextY;
							}
						} else {
							if (j == 0) {
								seriesState.previewPath.moveTo(nextX, nextY);
							} else {
								seriesState.previewPath.lineTo(nextX, nextY);
							}
						}
					}
				}
				seriesState.previewLinesSize = ptr;
				if (seriesState.enabled || seriesState.alpha != 0) {
					seriesState.previewPaint.setAlpha((int) (seriesState.alpha * 255));
					if (useLines) {
						canvas.drawLines(seriesState.previewLinePoints, 0, seriesState.previewLinesSize, seriesState.previewPaint);
					} else {
						canvas.drawPath(seriesState.previewPath, seriesState.previewPaint);
					}
				}
			}
		}
	}

	@Override
	public void invalidateData() {
		// Marks the picker chart for rebuilding before deferring to the base invalidation.
		invalidatePickerChart = true;
		super.invalidateData();
	}
}
