package unnamed;

/**
 * Forwards animator events. Swipes go to Dispatcher for owner, and swipe starts go to AnimationListenerDefaults
 * with this callback.
 */
public final class ControllerCallback implements ValueAnimator2.AnimationListener {
    public final Dispatcher owner;

    public ControllerCallback(Dispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(int toX, float toY, float y, ValueAnimator2 wrapper) {
        Dispatcher.handleSwipe(owner, toX, toY, y, wrapper);
    }

    @Override
    public void onAnimationEnd(int id, float value, ValueAnimator2 animator) {
        AnimationListenerDefaults.onAnimationFrame(this, id, value, animator);
    }
}
