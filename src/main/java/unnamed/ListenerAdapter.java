/*
 * Forwards animator callbacks for one host and listener pair. Finish goes to
 * AnimationHost.notifyFinish with both, while event, start, cancel, begin and progress pass this
 * adapter to AnimatorCallbacks helpers, returning their results for begin and progress.
 */
package unnamed;

public final class ListenerAdapter implements Animator2.AnimatorListener {
    public final AnimationHost owner;
    public final AnimationHost.Listener listener;

    public ListenerAdapter(AnimationHost owner, AnimationHost.Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onEvent(Animator2 animator, boolean isFinished) {
        AnimatorCallbacks.onEvent(this, animator, isFinished);
    }

    @Override
    public void onStart(Animator2 animator) {
        AnimatorCallbacks.onStart(this, animator);
    }

    /**
     * This is the only callback that uses the stored owner and listener.
     */
    @Override
    public final void onFinish(Animator2 animator) {
        AnimationHost.notifyFinish(owner, listener, animator);
    }

    @Override
    public void onCancel(Animator2 animator) {
        AnimatorCallbacks.onCancel(this, animator);
    }

    @Override
    public boolean onBegin(Animator2 animator) {
        return AnimatorCallbacks.onBegin(this, animator);
    }

    @Override
    public boolean onProgress(Animator2 animator, float progress) {
        return AnimatorCallbacks.onProgress(this, animator, progress);
    }
}
