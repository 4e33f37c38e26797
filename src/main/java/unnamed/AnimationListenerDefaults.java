package unnamed;

/** The animation listeners' default handlers, which listeners that keep the default call. */
public final class AnimationListenerDefaults {
  private AnimationListenerDefaults() { }

  /** The default end handler of {@link ValueAnimator2.AnimationListener}: nothing to do. */
  public static void onAnimationFrame(ValueAnimator2.AnimationListener listener, int id, float finalFactor, ValueAnimator2 callee) { }
}
