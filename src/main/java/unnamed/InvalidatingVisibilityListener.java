/*
 * Hands each animation step to VisibilityAnimator.invalidateOnChange with its stored view; it
 * differs from InvalidatingListener only in that helper.
 */
package unnamed;

import android.view.View;

/** Redraws its view on each visibility step. */
public final class InvalidatingVisibilityListener implements ValueAnimator2.AnimationListener {
  private final View view;

  public InvalidatingVisibilityListener(View view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(int id, float factor, float fraction, ValueAnimator2 callee) {
    VisibilityAnimator.invalidateOnChange(view, id, factor, fraction, callee);
  }
}
