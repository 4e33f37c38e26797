/*
 * Animator listener that sends cancellation to AnimationOwner.handleAnimationCancel with the
 * stored owner. Every other callback goes, with this listener passed along, to the static defaults
 * in AnimatorCallbacks. The can-start and progress callbacks return whatever those defaults
 * return.
 */
package unnamed;

public final class ForwardingListener3 implements Animator2.AnimatorListener {
  public final AnimationOwner onChanged;

  public ForwardingListener3 (AnimationOwner onChanged) {
    this.onChanged = onChanged;
  }

  @Override
  public void onAnimationStart (Animator2 animator, boolean animate) {
    AnimatorCallbacks.onAnimationStart(this, animator, animate);
  }

  @Override
  public void onAnimationEnd (Animator2 animator) {
    AnimatorCallbacks.onAnimationEnd(this, animator);
  }

  /**
   * This is the only callback that uses the stored owner.
   */
  @Override
  public final void onAnimationCancel (Animator2 animator) {
    AnimationOwner.handleAnimationCancel(onChanged, animator);
  }

  @Override
  public void onAnimationRepeat (Animator2 animator) {
    AnimatorCallbacks.onAnimationRepeat(this, animator);
  }

  @Override
  public boolean onAnimationCanStart (Animator2 animator) {
    return AnimatorCallbacks.onAnimationCanStart(this, animator);
  }

  @Override
  public boolean onAnimationProgress (Animator2 animator, float progress) {
    return AnimatorCallbacks.onAnimationProgress(this, animator, progress);
  }
}
