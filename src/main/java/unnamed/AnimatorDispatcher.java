package unnamed;

/** Hands the end of an animation on to whoever waits for it. */
public class AnimatorDispatcher {
  /** Waits for an animation to end. */
  public interface AnimatorOwner {
    void onAnimationEnded(AnimatorDispatcher dispatcher, Animator2 animation);
  }

  public static void dispatchAnimationEnd(AnimatorDispatcher owner, AnimatorOwner listener, Animator2 animation) {
    listener.onAnimationEnded(owner, animation);
  }
}
