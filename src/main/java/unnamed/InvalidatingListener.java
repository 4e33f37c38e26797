/*
 * Hands each animation step of a ValueAnimator2 to VisibilityAnimator.invalidateOnUpdate, together
 * with the view it was built with.
 */
package unnamed;

import android.view.View;

/** Redraws its view on each animation step. */
public final class InvalidatingListener implements ValueAnimator2.AnimationListener {
  private final View view;

  public InvalidatingListener(View view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(int id, float factor, float fraction, ValueAnimator2 callee) {
    VisibilityAnimator.invalidateOnUpdate(view, id, factor, fraction, callee);
  }
}
