/*
 * Keeps one linear and one overshoot interpolator as shared constants; neither holds state, so any
 * animation can reuse them.
 */
package unnamed;

import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

/** Shared animation curves. */
public final class Interpolators {
  private Interpolators() { }

  public static final LinearInterpolator LINEAR = new LinearInterpolator();
  public static final OvershootInterpolator OVERSHOOT = new OvershootInterpolator();
}
