/*
 * Adapts an AnimatorDispatcher and one of its AnimatorOwner listeners to the
 * Animator2.AnimatorListener callbacks. Only the end callback does its own work: it hands owner,
 * listener and the finished animation to AnimatorDispatcher.dispatchAnimationEnd. Cancel, start,
 * repeat, shouldStart and update all defer to AnimatorListenerDefaults with this adapter, so their
 * effects and return values come from those defaults.
 */
package unnamed;

public final class AnimatorListenerAdapter2 implements Animator2.AnimatorListener {
    public final AnimatorDispatcher owner;
    public final AnimatorDispatcher.AnimatorOwner listener;

    public AnimatorListenerAdapter2(AnimatorDispatcher owner, AnimatorDispatcher.AnimatorOwner listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onAnimationCancel(Animator2 animation, boolean finished) {
        AnimatorListenerDefaults.onAnimationCancel(this, animation, finished);
    }

    @Override
    public void onAnimationStart(Animator2 animation) {
        AnimatorListenerDefaults.onAnimationStart(this, animation);
    }

    @Override
    public final void onAnimationEnd(Animator2 animation) {
        AnimatorDispatcher.dispatchAnimationEnd(this.owner, this.listener, animation);
    }

    @Override
    public void onAnimationRepeat(Animator2 animation) {
        AnimatorListenerDefaults.onAnimationRepeat(this, animation);
    }

    @Override
    public boolean shouldStart(Animator2 animation) {
        return AnimatorListenerDefaults.shouldStart(this, animation);
    }

    @Override
    public boolean onAnimationUpdate(Animator2 animation, float fraction) {
        return AnimatorListenerDefaults.onAnimationUpdate(this, animation, fraction);
    }
}
