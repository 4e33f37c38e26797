package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

/**
 * One view's property animation: animate() sets the target values, start() runs it and reports
 * its start and end (also after a cancel) to the listener with the view.
 */
public class ViewAnimator {
  private final View view;
  private final ViewPropertyAnimator animator;

  public ViewAnimator(View view) {
    this.view = view;
    this.animator = view.animate();
  }

  public View getView() {
    return view;
  }

  /** The view's property animator, to set the target values on. */
  public ViewPropertyAnimator animate() {
    return animator;
  }

  public ViewAnimator setDuration(long duration) {
    animator.setDuration(duration);
    return this;
  }

  public long getDuration() {
    return animator.getDuration();
  }

  public ViewAnimator setStartDelay(long startDelay) {
    animator.setStartDelay(startDelay);
    return this;
  }

  public ViewAnimator setInterpolator(Interpolator interpolator) {
    animator.setInterpolator(interpolator);
    return this;
  }

  public ViewAnimator setListener(ViewStateCallback listener) {
    animator.setListener(listener == null ? null : new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        listener.onAnimationStart(view);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        listener.onAnimationEnd(view);
      }
    });
    return this;
  }

  public void start() {
    animator.start();
  }

  public void cancel() {
    animator.cancel();
  }
}
