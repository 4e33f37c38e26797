/*
 * Fills rounded rectangles on a canvas through one shared anti-aliased paint and rectangle that
 * each call sets afresh.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** Shapes drawn straight onto a canvas. */
public final class Drawing {
  private Drawing() { }

  /**
   * Shared by every call; fillRoundRect overwrites its colour and bounds before each draw.
   */
  private static final Paint PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);
  private static final RectF RECT = new RectF();

  public static void fillRoundRect(Canvas canvas, float radius, float left, float top, float right, float bottom, int color) {
    PAINT.setColor(color);
    RECT.set(left, top, right, bottom);
    canvas.drawRoundRect(RECT, radius, radius, PAINT);
  }
}
