package unnamed;

/**
 * The animator type of the AnimatorListener adapters: each adapter routes one callback to its
 * owner and hands the others to shared defaults.
 */
public class Animator2 {
  /**
   * An animation's start, end, cancel and repeat, whether it may start and each step. The adapters
   * name these callbacks in three ways (as AnimatorListenerAdapter2, ForwardingListener3 and
   * ListenerAdapter do), so each name is here with its shared default.
   */
  public interface AnimatorListener {
    default void onAnimationCancel(Animator2 animation, boolean finished) { AnimatorListenerDefaults.onAnimationCancel(this, animation, finished); }

    default void onAnimationStart(Animator2 animation) { AnimatorListenerDefaults.onAnimationStart(this, animation); }

    default void onAnimationEnd(Animator2 animation) { AnimatorCallbacks.onAnimationEnd(this, animation); }

    default void onAnimationRepeat(Animator2 animation) { AnimatorListenerDefaults.onAnimationRepeat(this, animation); }

    default boolean shouldStart(Animator2 animation) { return AnimatorListenerDefaults.shouldStart(this, animation); }

    default boolean onAnimationUpdate(Animator2 animation, float fraction) { return AnimatorListenerDefaults.onAnimationUpdate(this, animation, fraction); }

    default void onAnimationStart(Animator2 animation, boolean animate) { AnimatorCallbacks.onAnimationStart(this, animation, animate); }

    default void onAnimationCancel(Animator2 animation) { }

    default boolean onAnimationCanStart(Animator2 animation) { return AnimatorCallbacks.onAnimationCanStart(this, animation); }

    default boolean onAnimationProgress(Animator2 animation, float progress) { return AnimatorCallbacks.onAnimationProgress(this, animation, progress); }

    default void onEvent(Animator2 animation, boolean finished) { AnimatorCallbacks.onEvent(this, animation, finished); }

    default void onStart(Animator2 animation) { AnimatorCallbacks.onStart(this, animation); }

    default void onFinish(Animator2 animation) { }

    default void onCancel(Animator2 animation) { AnimatorCallbacks.onCancel(this, animation); }

    default boolean onBegin(Animator2 animation) { return AnimatorCallbacks.onBegin(this, animation); }

    default boolean onProgress(Animator2 animation, float progress) { return AnimatorCallbacks.onProgress(this, animation, progress); }
  }

  /** An item that an animation orders; both priorities fall back to RankingDefaults. */
  public interface RankItem {
    default int getLowPriority(boolean reverse) { return RankingDefaults.getLowPriority(this, reverse); }
    default int getHighPriority(boolean reverse) { return RankingDefaults.getHighPriority(this, reverse); }
  }
}
