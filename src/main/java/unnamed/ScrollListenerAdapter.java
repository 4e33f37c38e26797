/*
 * Routes animation callbacks, passing id, factors and animator unchanged: per-frame updates go to
 * UiContext.dispatchAnimationEnd with the stored viewHelper, and end events go to
 * AnimationListenerDefaults.onAnimationFrame with this adapter.
 */
package unnamed;

/**
 * Forwards animation end callbacks to a {@link UiContext}.
 */
public final class ScrollListenerAdapter implements ValueAnimator2.AnimationListener {
    public final UiContext viewHelper;

    public ScrollListenerAdapter(UiContext viewHelper) {
        this.viewHelper = viewHelper;
    }

    @Override
    public final void onAnimationUpdate(int id, float finalFactor, float finishFraction, ValueAnimator2 animator) {
        UiContext.dispatchAnimationEnd(this.viewHelper, id, finalFactor, finishFraction, animator);
    }

    @Override
    public void onAnimationEnd(int state, float fraction, ValueAnimator2 animator) {
        AnimationListenerDefaults.onAnimationFrame(this, state, fraction, animator);
    }
}
