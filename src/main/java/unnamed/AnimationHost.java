package unnamed;

import android.view.View;

/** A view that an animation redraws on each of its steps. */
public class AnimationHost {
  public final View view;

  public AnimationHost(View view) {
    this.view = view;
  }

  public static void dispatchValueChanged(AnimationHost target, int id, float value, float fraction, ValueAnimator2 animator) {
    target.view.invalidate();
  }
}
