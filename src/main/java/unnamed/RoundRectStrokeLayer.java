/*
 * Draws its bounds as one rounded rectangle in a single colour: a selected instance fills it with
 * the selection radius, any other strokes a 1dp outline with the default radius. Radii are kept in
 * dp and turned into pixels on every draw, and the alpha and colour-filter setters change nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A round rectangle in one colour: outlined (1dp) with the default radius, or filled with the
 * selection radius when selected.
 */
public class RoundRectStrokeLayer extends Drawable {
  private final int color;
  private final float defaultCornerRadius;
  private final float selectionCornerRadius;
  private final boolean selected;
  private final RectF rect = new RectF();

  /** Radii in dp. */
  public RoundRectStrokeLayer(int color, float defaultCornerRadius, float selectionCornerRadius, boolean selected) {
    this.color = color;
    this.defaultCornerRadius = defaultCornerRadius;
    this.selectionCornerRadius = selectionCornerRadius;
    this.selected = selected;
  }

  @Override
  public void draw(Canvas canvas) {
    // rect is refilled from the bounds on each draw, so the inset below never builds up across
    // draws.
    rect.set(getBounds());
    if (selected) {
      float r = DensityUtils.dp(selectionCornerRadius);
      canvas.drawRoundRect(rect, r, r, ColorConverter.getFillPaint(color));
    } else {
      float stroke = DensityUtils.dp(1f);
      // A stroke is centred on its path, so insetting by half the width keeps the whole 1dp line
      // inside the bounds; without it half the line would be clipped.
      rect.inset(stroke / 2f, stroke / 2f);
      float r = DensityUtils.dp(defaultCornerRadius);
      canvas.drawRoundRect(rect, r, r, ColorConverter.getStrokePaint(color, stroke));
    }
  }

  @Override
  public void setAlpha(int alpha) { }

  @Override
  public void setColorFilter(ColorFilter colorFilter) { }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
