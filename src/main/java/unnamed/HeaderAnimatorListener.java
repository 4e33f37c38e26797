/*
 * Completes a header animation run by HeaderCollapser. When the animation ends, it reports the
 * open or close result for its mode to the callback. It then tells the collapser that the
 * animation finished, finishes the header's own animation, resets the animation mode to 0 and
 * clears the animating flag. The optional onEnd runnable runs last, so it sees the collapser
 * already idle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import j$.util.Objects;

public class HeaderAnimatorListener extends AnimatorListenerAdapter {
  final DrawableTintCallback callback;
  final boolean animate;
  final Runnable onEnd;
  final boolean show;
  final int mode;
  final HeaderCollapser headerCollapser;

  public HeaderAnimatorListener(HeaderCollapser headerCollapser, boolean show, int mode, DrawableTintCallback drawableTintCallback, boolean animate, Runnable onEnd) {
    this.show = show;
    this.mode = mode;
    this.callback = drawableTintCallback;
    this.animate = animate;
    this.onEnd = onEnd;
    Objects.requireNonNull(headerCollapser);
    this.headerCollapser = headerCollapser;
  }

  @Override // android.animation.Animator.AnimatorListener
  public void onAnimationEnd(Animator animator) {
    // On close, mode 1 fires both header-close callbacks in that order, and modes 2 and 3 fire
    // their close callbacks. On open, only modes 2 and 3 report, and search also passes the
    // animate flag. Any other mode skips the callbacks but still runs the cleanup below.
    if (!this.show) {
      int mode = this.mode;
      if (mode == 1) {
        this.callback.onHeaderCloseFinished();
        this.callback.onHeaderClosed();
      } else if (mode == 2) {
        this.callback.onSearchCloseFinished();
      } else if (mode == 3) {
        this.callback.onSelectCloseFinished();
      }
    } else {
        int mode = this.mode;
      if (mode == 2) {
        this.callback.onSearchOpenFinished(true, this.animate);
      } else if (mode == 3) {
        this.callback.onSelectOpenFinished(true);
      }
    }
    this.headerCollapser.onAnimationFinished(this.callback);
    HeaderCollapser.getHeader(this.headerCollapser).finishAnimation();
    HeaderCollapser.setAnimationMode(this.headerCollapser, 0);
    HeaderCollapser.setAnimating(this.headerCollapser, false);
    Runnable runnable = this.onEnd;
    if (runnable != null) {
      runnable.run();
    }
  }
}
