package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** Draws a spinner's faint track: the part of the circle that its arc leaves open. */
public final class ShadowRenderer {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public ShadowRenderer() {
    paint.setStyle(Paint.Style.STROKE);
  }

  /** sweep degrees of the track, drawn after the arc's end, at a fifth of alpha. */
  public void draw(Canvas canvas, int color, float strokeWidth, RectF bounds, float sweep, float alpha) {
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(ColorUtils.withAlphaFactor(alpha * 0.2f, color));
    canvas.drawArc(bounds, 360f - sweep, sweep, false, paint);
  }
}
