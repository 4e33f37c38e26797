/*
 * Fills the CollapseView's current shape with a color blended between two theme colors by the
 * view's collapse factor. It reads the bounds, corner radius and factor from the view on every
 * draw, so it always matches the view's current state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

public class BackgroundDrawable extends BaseDrawable {
  public final CollapseView collapseView;

  public BackgroundDrawable(CollapseView collapseView) {
    this.collapseView = collapseView;
  }

  @Override
  public void draw(Canvas c) {
    RectF bounds = CollapseView.getBounds(collapseView);
    int cornerRadius = CollapseView.getCornerRadius(collapseView);

    int defaultColor = RippleDrawables.getThemeColor1();
    int collapsedColor = RippleDrawables.getThemeColorById(71);

    // A collapse factor of 0 gives the default color and 1 gives the collapsed color.
    int color = ColorUtils.interpolate(defaultColor, collapsedColor, CollapseView.getCollapseFactor(collapseView));

    // A radius of 0 means the view is not collapsed at all, so a plain rectangle is drawn.
    if (cornerRadius == 0) {
      c.drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom, ColorConverter.getFillPaint(color));
    } else {
      c.drawRoundRect(bounds, cornerRadius, cornerRadius, ColorConverter.getFillPaint(color));
    }
  }
}
