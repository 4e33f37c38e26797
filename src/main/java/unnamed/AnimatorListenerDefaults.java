package unnamed;

/** The shared defaults of Animator2.AnimatorListener under AnimatorListenerAdapter2's names: an animation may always start, and nothing else happens. */
public final class AnimatorListenerDefaults {
  private AnimatorListenerDefaults() { }

  public static void onAnimationCancel(Animator2.AnimatorListener listener, Animator2 animation, boolean finished) { }

  public static void onAnimationStart(Animator2.AnimatorListener listener, Animator2 animation) { }

  public static void onAnimationRepeat(Animator2.AnimatorListener listener, Animator2 animation) { }

  public static boolean shouldStart(Animator2.AnimatorListener listener, Animator2 animation) {
    return true;
  }

  /** Whether the listener took the step over: by default it doesn't. */
  public static boolean onAnimationUpdate(Animator2.AnimatorListener listener, Animator2 animation, float fraction) {
    return false;
  }
}
