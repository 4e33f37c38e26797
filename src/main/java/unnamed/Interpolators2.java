/*
 * Gives animations a shared set of stateless interpolators, several under two names that point to
 * the same instance, plus helpers that create a 0-to-1 float animator and read its fraction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

/** The app's shared interpolators and plain animator helpers. */
public final class Interpolators2 {
  private Interpolators2() { }

  public static final DecelerateInterpolator DECELERATE = new DecelerateInterpolator();
  public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = DECELERATE;
  /**
   * Factor 1.46 makes the slowdown steeper than the plain DECELERATE, which uses factor 1.
   */
  public static final Interpolator DEFAULT = new DecelerateInterpolator(1.46f);
  public static final Interpolator DEFAULT_INTERPOLATOR = DEFAULT;
  public static final Interpolator standard = new AccelerateDecelerateInterpolator();
  public static final Interpolator easeInOut = standard;
  /**
   * Tension 3.2 overshoots further than the default tension of 2.
   */
  public static final Interpolator ROTATION = new OvershootInterpolator(3.2f);
  public static final Interpolator LOOP_INTERPOLATOR = new LinearInterpolator();
  public static final Interpolator fadeInInterpolator = new DecelerateInterpolator();
  public static final Interpolator fadeOutInterpolator = new AccelerateInterpolator();

  /** A 0..1 float animator. */
  public static ValueAnimator newAnimator() {
    // Callers still set the duration, interpolator and listeners, and start it themselves.
    return ValueAnimator.ofFloat(0f, 1f);
  }

  public static float animatedFraction(ValueAnimator animation) {
    return animation.getAnimatedFraction();
  }
}
