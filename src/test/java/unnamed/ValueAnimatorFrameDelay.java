package unnamed;

import android.animation.ValueAnimator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowValueAnimator;

/**
 * The host's ValueAnimator shadow, answering ValueAnimator.getFrameDelay() with the shadow
 * Choreographer's frame delay: without it the host binds that call to the shadow's method of the
 * same name that returns a Duration, and the call fails (ProgressSpinnerDrawable makes it).
 */
@Implements(ValueAnimator.class)
public class ValueAnimatorFrameDelay extends ShadowValueAnimator {
  @Implementation
  protected static long getFrameDelay() {
    return ShadowChoreographer.getFrameDelay().toMillis();
  }
}
