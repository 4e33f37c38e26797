/*
 * Drives a platform ValueAnimator from 0 to 1 and maps its fraction onto the range from the factor
 * at the start to the target, keeping the result in factor. Only the animator stored in the field
 * may report, and cancel clears that field first, so a cancelled run sends neither updates nor an
 * end. When animation is off, the duration is zero or less, or the given view is detached, the
 * factor jumps straight to the target and the end is still reported.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Animates one float factor from its current value to a target value and reports each step and the
 * end to its listener under the animator's id.
 */
public class ValueAnimator2 {
  public interface AnimationListener {
    void onAnimationUpdate(int id, float factor, float fraction, ValueAnimator2 callee);

    default void onAnimationEnd(int id, float finalFactor, ValueAnimator2 callee) { }
  }

  private final int id;
  private final AnimationListener listener;
  private Interpolator interpolator;
  private long duration;
  private long startDelay;
  private boolean noAnimation;
  private float factor;
  private ValueAnimator animator;

  public ValueAnimator2(int id, AnimationListener listener, Interpolator interpolator, long duration) {
    this(id, listener, interpolator, duration, 0f);
  }

  public ValueAnimator2(int id, AnimationListener listener, Interpolator interpolator, long duration, float startValue) {
    this.id = id;
    this.listener = listener;
    this.interpolator = interpolator;
    this.duration = duration;
    this.factor = startValue;
  }

  public int getId() {
    return id;
  }

  public float getFactor() {
    return factor;
  }

  /**
   * True from animateTo's start, including any start delay, until the end is reported or cancel
   * runs.
   */
  public boolean isAnimating() {
    return animator != null;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  public void setInterpolator(Interpolator interpolator) {
    this.interpolator = interpolator;
  }

  public void setStartDelay(long startDelay) {
    this.startDelay = startDelay;
  }

  /** With true, animateTo jumps to the target at once. */
  public void setNoAnimation(boolean noAnimation) {
    this.noAnimation = noAnimation;
  }

  public void cancel() {
    ValueAnimator running = animator;
    if (running != null) {
      // Cleared before cancelling so that the old animator's end callback, which cancel triggers,
      // sees a mismatch and stays silent.
      animator = null;
      running.cancel();
    }
  }

  /** Stops any animation and sets the factor without telling the listener. */
  public void forceFactor(float factor) {
    cancel();
    this.factor = factor;
  }

  public void setValue(float factor) {
    forceFactor(factor);
  }

  public void animateTo(float toFactor) {
    animateTo(toFactor, null);
  }

  /** Animates the factor to toFactor; view, when given, is only used to skip the animation while it is detached. */
  public void animateTo(float toFactor, View view) {
    cancel();
    if (noAnimation || duration <= 0 || (view != null && !view.isAttachedToWindow())) {
      // An update is sent only if the factor changes; the end is sent either way.
      if (this.factor != toFactor) {
        this.factor = toFactor;
        listener.onAnimationUpdate(id, toFactor, 1f, this);
      }
      listener.onAnimationEnd(id, toFactor, this);
      return;
    }
    final float fromFactor = this.factor;
    final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(duration);
    animator.setStartDelay(startDelay);
    if (interpolator != null) {
      animator.setInterpolator(interpolator);
    }
    animator.addUpdateListener(a -> {
      if (this.animator != animator) {
        return;
      }
      float fraction = (float) a.getAnimatedValue();
      // From 0.2 to 1 at fraction 0.5, this gives 0.2 + 0.8 × 0.5 = 0.6.
      factor = fromFactor + (toFactor - fromFactor) * fraction;
      listener.onAnimationUpdate(id, factor, fraction, this);
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator a) {
        if (ValueAnimator2.this.animator != animator) {
          return;
        }
        ValueAnimator2.this.animator = null;
        listener.onAnimationEnd(id, factor, ValueAnimator2.this);
      }
    });
    // Stored before start so that the first update passes the identity check.
    this.animator = animator;
    animator.start();
  }
}
