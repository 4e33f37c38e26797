/*
 * Draws a statistics chart. setData stores ChartData, and invalidateData rebuilds one series per
 * entry through createSeries, finds the x index range covered by the picker's start and end
 * fractions, and builds a SliderScale from the smallest and largest y in that range. onDraw draws
 * a grid line and label for each scale step above the picker strip. Subclasses then draw the
 * series, and draw the preview translated into the strip at the bottom.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;

/**
 * A statistics chart: the lines of the chart data between the picker's start and end, y-axis ticks
 * and labels from SliderScale, and below them the picker's preview of the whole chart.
 */
public abstract class BaseChartView extends View {
  /** The shown part of the chart, as fractions of its x range. */
  public static class Picker {
    /**
     * The defaults 0 and 1 show the whole x range.
     */
    public float start = 0f;
    public float end = 1f;
  }

  public ChartData chartData;
  public final Picker picker = new Picker();
  public final ArrayList<Object> seriesList = new ArrayList<>();
  public float chartWidth;
  public int chartBottom;
  public int startXIndex, endXIndex;
  public float currentMinValue, currentMaxValue;
  public boolean useLines;
  public int transitionMode;
  public float pickerWidth, pickerHeight;
  public boolean animatePickerValues;
  public float pickerMinValue, pickerMaxValue;
  public boolean invalidatePickerChart;
  public SliderScale scale;

  private final Paint gridPaint = new Paint();
  private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public BaseChartView(Context context) {
    super(context);
    gridPaint.setColor(0x1f000000);
    gridPaint.setStrokeWidth(DensityUtils.dp(1f));
    labelPaint.setColor(Color.GRAY);
    labelPaint.setTextSize(DensityUtils.dp(12f));
    pickerHeight = DensityUtils.dp(46f);
  }

  public abstract SeriesState createSeries(ChartData.ChartDataConfig line);

  public abstract void drawSeries(Canvas canvas);

  public abstract void drawPreview(Canvas canvas);

  public float getHorizontalPadding() {
    return DensityUtils.dp(16f);
  }

  public float getSignatureTextHeight() {
    return DensityUtils.dp(18f);
  }

  public int getPickerPadding() {
    return DensityUtils.dp(16f);
  }

  public void setData(ChartData data) {
    this.chartData = data;
    invalidateData();
  }

  /** Rebuilds the series from the chart data and the shown range's values and ticks. */
  public void invalidateData() {
    seriesList.clear();
    if (chartData == null) {
      invalidate();
      return;
    }
    for (ChartData.ChartDataConfig line : chartData.entries) {
      seriesList.add(createSeries(line));
    }
    int last = chartData.xPercentage.length - 1;
    // startXIndex moves right while the next x fraction is still at or before picker.start, and
    // endXIndex moves left while the previous one is at or after picker.end. With fractions 0,
    // 0.25, 0.5, 0.75, 1 and a picker of 0.3 to 0.6, this gives indices 1 to 3, which keeps one
    // point outside each edge.
    startXIndex = 0;
    endXIndex = Math.max(0, last);
    while (startXIndex < last && chartData.xPercentage[startXIndex + 1] <= picker.start) startXIndex++;
    while (endXIndex > startXIndex && chartData.xPercentage[endXIndex - 1] >= picker.end) endXIndex--;
    // max starts at 0, so the scale never tops out below 0; min stays at MAX_VALUE when no y falls
    // in range.
    int min = Integer.MAX_VALUE, max = 0;
    for (ChartData.ChartDataConfig line : chartData.entries) {
      for (int i = startXIndex; i <= endXIndex && i < line.y.length; i++) {
        min = Math.min(min, line.y[i]);
        max = Math.max(max, line.y[i]);
      }
    }
    // With no values in range, min ends up above max, and both collapse to max.
    if (min > max) {
      min = max;
    }
    scale = new SliderScale(max, min, true);
    currentMinValue = scale.steps[0];
    // The top is raised to the real maximum if the scale's last step lies below it.
    currentMaxValue = Math.max(scale.steps[scale.steps.length - 1], max);
    // A flat range would make the divisor in onDraw's y mapping zero.
    if (currentMaxValue == currentMinValue) {
      currentMaxValue = currentMinValue + 1;
    }
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float padding = getHorizontalPadding();
    // These sizes are recomputed on every draw from the measured width before drawSeries and
    // drawPreview run.
    chartWidth = getMeasuredWidth() - padding * 2;
    pickerWidth = chartWidth;
    // The strip reserved under the grid is the picker height plus padding above and below it: 46 +
    // 2 × 16 = 78 dp.
    chartBottom = (int) pickerHeight + getPickerPadding() * 2;
    if (scale != null) {
      float bottom = getMeasuredHeight() - chartBottom;
      float height = bottom - getSignatureTextHeight();
      for (int i = 0; i < scale.steps.length; i++) {
        // currentMinValue maps to bottom and currentMaxValue maps to height above it, which leaves
        // the signature text height free at the top. With min 0 and max 100, a step of 50 sits
        // halfway.
        float y = bottom - (scale.steps[i] - currentMinValue) / (currentMaxValue - currentMinValue) * height;
        canvas.drawLine(padding, y, getMeasuredWidth() - padding, y, gridPaint);
        String label = scale.labels[i];
        if (label != null) {
          canvas.drawText(label, padding, y - DensityUtils.dp(4f), labelPaint);
        }
      }
    }
    drawSeries(canvas);
    canvas.save();
    // drawPreview gets its origin at the strip's top-left, one picker padding above the view's
    // bottom.
    canvas.translate(padding, getMeasuredHeight() - pickerHeight - getPickerPadding());
    drawPreview(canvas);
    canvas.restore();
    invalidatePickerChart = false;
  }
}
