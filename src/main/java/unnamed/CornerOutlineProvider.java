/*
 * Gives the view an outline built from the same shape the background drawables paint, so clipping
 * follows the collapse. The float bounds are truncated to ints.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

public class CornerOutlineProvider extends ViewOutlineProvider {
  public final CollapseView collapseView;

  public CornerOutlineProvider(CollapseView collapseView) {
    this.collapseView = collapseView;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    RectF bounds = CollapseView.getBounds(collapseView);
    int cornerRadius = CollapseView.getCornerRadius(collapseView);

    if (cornerRadius == 0) {
      outline.setRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    } else {
      outline.setRoundRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom, cornerRadius);
    }
  }
}
