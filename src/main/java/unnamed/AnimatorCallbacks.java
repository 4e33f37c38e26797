package unnamed;

/**
 * The shared defaults of Animator2.AnimatorListener under ForwardingListener3's and
 * ListenerAdapter's names, as AnimatorListenerDefaults has them: an animation may always start, a
 * step isn't taken over, and nothing else happens.
 */
public final class AnimatorCallbacks {
  private AnimatorCallbacks() { }

  public static void onAnimationStart(Animator2.AnimatorListener listener, Animator2 animation, boolean animate) { }

  public static void onAnimationEnd(Animator2.AnimatorListener listener, Animator2 animation) { }

  public static void onAnimationRepeat(Animator2.AnimatorListener listener, Animator2 animation) { }

  public static boolean onAnimationCanStart(Animator2.AnimatorListener listener, Animator2 animation) {
    return true;
  }

  public static boolean onAnimationProgress(Animator2.AnimatorListener listener, Animator2 animation, float progress) {
    return false;
  }

  public static void onEvent(Animator2.AnimatorListener listener, Animator2 animation, boolean finished) { }

  public static void onStart(Animator2.AnimatorListener listener, Animator2 animation) { }

  public static void onCancel(Animator2.AnimatorListener listener, Animator2 animation) { }

  public static boolean onBegin(Animator2.AnimatorListener listener, Animator2 animation) {
    return true;
  }

  public static boolean onProgress(Animator2.AnimatorListener listener, Animator2 animation, float progress) {
    return false;
  }
}
