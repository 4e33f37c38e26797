/*
 * Bridges ValueAnimator2 callbacks to an AnimationHost and keeps no state beyond the final target.
 */
package unnamed;

/**
 * Relays animation events to target. Finish events go through AnimationListenerDefaults.onAnimationFrame with
 * this listener.
 */
public final class ForwardingListener2 implements ValueAnimator2.AnimationListener  {
    public final AnimationHost target;

    @Override
    public void onAnimationEnd(int id, float value, ValueAnimator2 animator) {
        AnimationListenerDefaults.onAnimationFrame(this, id, value, animator);
    }

    public ForwardingListener2(AnimationHost target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(int id, float value, float fraction, ValueAnimator2 animator) {
        // Update events skip the defaults helper and pass the target, not this listener, along
        // with id, value, fraction and animator.
        AnimationHost.dispatchValueChanged(target, id, value, fraction, animator);
    }
}
