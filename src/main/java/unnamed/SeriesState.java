/*
 * Holds the drawing state of one chart series. The constructor sets up two stroke paints in the
 * series colour, one for the main chart and a thinner one for the preview. It sizes two point
 * buffers from the number of y values. The paths, the enabled flag and alpha start empty or at
 * full and are left for drawing code to change.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

/** How one line of a chart is drawn: its paints, paths and point buffers, shown state and alpha. */
public class SeriesState {
  public final ChartData.ChartDataConfig line;
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Path path = new Path();
  public final Path previewPath = new Path();
  public final float[] linePoints;
  public final float[] previewLinePoints;
  public int previewLinesSize;
  public boolean enabled = true;
  public float alpha = 1f;

  public SeriesState(ChartData.ChartDataConfig line) {
    this.line = line;
    paint.setStyle(Paint.Style.STROKE);
    // The main line is 2 dp wide, while the preview line below is 1 dp.
    paint.setStrokeWidth(DensityUtils.dp(2f));
    paint.setColor(line.color);
    previewPaint.setStyle(Paint.Style.STROKE);
    previewPaint.setStrokeWidth(DensityUtils.dp(1f));
    previewPaint.setColor(line.color);
    // Each buffer holds four floats per y value: a series with 30 values gets 120 floats. The size
    // is fixed here, since the arrays are final.
    linePoints = new float[line.y.length * 4];
    previewLinePoints = new float[line.y.length * 4];
  }
}
