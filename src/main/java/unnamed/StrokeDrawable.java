/*
 * Paints the CollapseView's current shape in a single theme color, reading its bounds and corner
 * radius from the view on each draw, as the background layer does.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

public class StrokeDrawable extends BaseDrawable {
  public final CollapseView collapseView;

  public StrokeDrawable(CollapseView collapseView) {
    this.collapseView = collapseView;
  }

  @Override
  public void draw(Canvas c) {
    RectF bounds = CollapseView.getBounds(collapseView);
    int cornerRadius = CollapseView.getCornerRadius(collapseView);
    int strokeColor = RippleDrawables.getThemeColorById(4);

    // A radius of 0, at factor 0 or when a small factor rounds down, draws a plain rectangle.
    if (cornerRadius == 0) {
      c.drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom, ColorConverter.getFillPaint(strokeColor));
    } else {
      c.drawRoundRect(bounds, cornerRadius, cornerRadius, ColorConverter.getFillPaint(strokeColor));
    }
  }
}
