/*
 * Adapts a ValueAnimator2 listener to an AlphaTarget: each update is forwarded with all its values
 * to AlphaTarget.applyAlpha, and the end callback goes to AnimationListenerDefaults.
 */
package unnamed;

public final class AlphaListener implements ValueAnimator2.AnimationListener {
    public final AlphaTarget target;

    public AlphaListener(AlphaTarget target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(int i, float f, float f2, ValueAnimator2 valueAnimator2) {
        AlphaTarget.applyAlpha(this.target, i, f, f2, valueAnimator2);
    }

    @Override
    public void onAnimationEnd(int n, float f, ValueAnimator2 valueAnimator2) {
        AnimationListenerDefaults.onAnimationFrame(this, n, f, valueAnimator2);
    }
}
