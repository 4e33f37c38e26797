package unnamed;

import android.view.View;

/** A view that an animation redraws on each of its steps. */
public class AnimationHost {
  public final View view;

  public AnimationHost(View view) {
    this.view = view;
  }

  /** Told when an animation of the host's view finishes. */
  public interface Listener {
    void onFinish(AnimationHost host, Animator2 animation);
  }

  /** The finished animation's last state is drawn, and listener is told. */
  public static void notifyFinish(AnimationHost host, Listener listener, Animator2 animation) {
    host.view.invalidate();
    listener.onFinish(host, animation);
  }

  public static void dispatchValueChanged(AnimationHost target, int id, float value, float fraction, ValueAnimator2 animator) {
    target.view.invalidate();
  }
}
