/*
 * Gives the view a rectangular outline that matches the collapsing header's visible area, with
 * alpha 0.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import j$.util.Objects;

public class HeaderOutlineProvider extends ViewOutlineProvider {
  private final HeaderCollapser headerCollapser;

  public HeaderOutlineProvider(HeaderCollapser headerCollapser) {
    Objects.requireNonNull(headerCollapser);
    this.headerCollapser = headerCollapser;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    Rect bounds = HeaderCollapser.getHeader(this.headerCollapser).getBounds();
    int left = bounds.left;
    int top = bounds.top;
    // The bottom edge is the top plus the header's current height plus the collapser offset. For
    // example, top 10, height 200 and offset -50 give a bottom of 160.
    outline.setRect(left, top, bounds.right, top + HeaderCollapser.getHeader(this.headerCollapser).getCurrentHeight() + this.headerCollapser.getCurrentHeaderOffset());
    outline.setAlpha(0.0f);
  }
}
