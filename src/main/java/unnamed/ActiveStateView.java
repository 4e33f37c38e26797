/*
 * Keeps a boolean active state in a VisibilityAnimator whose 0-to-1 position is read back as
 * getActiveFactor, and every animation step calls invalidate so drawing can follow the factor.
 */
package unnamed;

import android.content.Context;

import me.vkryl.android.widget.FrameLayoutFix;

/** A layout with an active state whose factor (0 inactive, 1 active) animates and redraws it. */
public class ActiveStateView extends FrameLayoutFix {
  private final VisibilityAnimator activeAnimator = new VisibilityAnimator(0, (id, factor, fraction, callee) -> invalidate(), Interpolators2.DECELERATE_INTERPOLATOR, 180L);

  public ActiveStateView(Context context) {
    super(context);
    // A FrameLayout skips onDraw by default, so without this the animator's invalidations would
    // redraw nothing of the factor.
    setWillNotDraw(false);
  }

  public void setActive(boolean active, boolean animated) {
    activeAnimator.changeVisibility(active, animated);
  }

  public boolean isActive() {
    return activeAnimator.isVisible();
  }

  public float getActiveFactor() {
    return activeAnimator.getPosition();
  }
}
