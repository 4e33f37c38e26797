/*
 * Adapts a ProgressStyle to GestureDetector callbacks. Only onUpdate reaches the owner, through
 * ProgressStyle.handleUpdate. onFinish, onProgress, shouldBegin, onCancel and onReset are answered
 * by the matching GestureDefaults method, which receives this adapter and the original arguments.
 */
package unnamed;

public final class ProgressListenerAdapter implements GestureDetector.GestureListener {
    public final ProgressStyle owner;

    public ProgressListenerAdapter (ProgressStyle owner) {
        this.owner = owner;
    }

    @Override
    public final void onUpdate (GestureDetector gesture) {
        ProgressStyle.handleUpdate(owner, gesture);
    }

    @Override
    public void onFinish (GestureDetector gesture, boolean isInnerMove) {
        GestureDefaults.onFinish(this, gesture, isInnerMove);
    }

    @Override
    public boolean onProgress (GestureDetector gesture, float scale) {
        // Whatever GestureDefaults.onProgress returns goes straight back to the detector.
        return GestureDefaults.onProgress(this, gesture, scale);
    }

    @Override
    public boolean shouldBegin (GestureDetector gesture) {
        return GestureDefaults.shouldBegin(this, gesture);
    }

    @Override
    public void onCancel (GestureDetector gesture) {
        GestureDefaults.onCancel(this, gesture);
    }

    @Override
    public void onReset (GestureDetector gesture) {
        GestureDefaults.onReset(this, gesture);
    }
}
