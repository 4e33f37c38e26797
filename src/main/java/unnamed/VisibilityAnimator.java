/*
 * Tracks a shown or hidden state and a position between 0 and 1, and reports position changes and
 * ends to a callback tagged with targetId. applyVisibility either snaps to the end value or lazily
 * creates a ValueAnimator2 that reports back through onAnimationUpdate, so each position change
 * passes through updatePosition. Setters for duration, delay and interpolator store the value and
 * push it into the animator once one exists. The View constructors wrap the view in a listener.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

public class VisibilityAnimator implements ValueAnimator2.AnimationListener {
    public final ValueAnimator2.AnimationListener callback;
    public final int targetId;
    public float position;
    public boolean visible;
    public Interpolator interpolator;
    public long duration, startDelay;
    public ValueAnimator2 animator;

    public VisibilityAnimator(View view, Interpolator interpolator, long duration) {
        this(0, new InvalidatingListener(view), interpolator, duration, false);
    }

    public VisibilityAnimator(View view, Interpolator interpolator, long duration, boolean visible) {
        this(0, new InvalidatingVisibilityListener(view), interpolator, duration, visible);
    }

    public VisibilityAnimator(int targetId, ValueAnimator2.AnimationListener callback, Interpolator interpolator, long duration) {
        this(targetId, callback, interpolator, duration, false);
    }

    public VisibilityAnimator(int targetId, ValueAnimator2.AnimationListener callback, Interpolator interpolator, long duration, boolean visible) {
        this.targetId = targetId;
        this.callback = callback;
        this.interpolator = interpolator;
        this.duration = duration;
        this.visible = visible;
        // The starting position matches the starting state: 1 when visible, 0 when hidden.
        this.position = visible ? 1f : 0f;
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public void setPosition(float position) {
        // Writes the field only: neither the callback nor the animator is told.
        this.position = position;
    }

    public void setVisible(boolean visible) {
        // Changes the flag without moving the position or notifying anyone.
        this.visible = visible;
    }

    /**
     * Moves the animator, if present, to position; the callback hears only if the position
     * actually changed.
     */
    public void setVisibleAtPosition(boolean visible, float position) {
        this.visible = visible;
        if (animator != null) {
            animator.forceFactor(position);
        }
        updatePosition(position);
    }

    public float getPosition() {
        return position;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isRunning() {
        return animator != null && animator.isAnimating();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        if (animator != null) {
            animator.setDuration(duration);
        }
    }

    public final void updatePosition(float value) {
        // Repeated values are dropped, so the callback sees each change once; it gets -1 as
        // fraction and a null animator.
        if (this.position != value) {
            this.position = value;
            callback.onAnimationUpdate(targetId, value, -1f, null);
        }
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        if (animator != null) {
            animator.setInterpolator(interpolator);
        }
    }

    @Override
    public void onAnimationUpdate(int id, float factor, float fraction, ValueAnimator2 animator) {
        // The animator's own id is ignored; updatePosition reports under targetId.
        updatePosition(factor);
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        if (animator != null) {
            animator.setStartDelay(startDelay);
        }
    }

    public void changeVisibility(boolean visible, boolean forceAnimate) {
        applyVisibility(visible, forceAnimate, null);
    }

    public void applyVisibility(boolean visible, boolean forceAnimate, View view) {
        // Proceeds when the target state differs, or whenever animation is not forced. Example:
        // visible true at position 0.4, applyVisibility(true, false) forces the animator to 1,
        // updates position to 1 and reports onAnimationEnd with 1.
        if (this.visible != visible || !forceAnimate) {
            this.visible = visible;
            float position = visible ? 1f : 0f;
            ValueAnimator2 animator2 = animator;
            if (forceAnimate) {
                if (animator2 == null) {
                    // Created lazily from the current position, so a reversal mid-way animates
                    // from where it stands; the start delay is applied here only on creation.
                    animator = new ValueAnimator2(0, this, this.interpolator, this.duration, this.position);
                    if (startDelay != 0) {
                        animator.setStartDelay(startDelay);
                    }
                }
                animator.animateTo(position, view);
            } else {
                // Any animator is forced to the end value so it does not keep moving the position.
                if (animator2 != null) {
                    animator2.forceFactor(position);
                }
                // The end callback fires only when the position really changed.
                if (this.position != position) {
                    updatePosition(position);
                    callback.onAnimationEnd(targetId, position, null);
                }
            }
        }
    }

    public boolean toggle(boolean forceAnimate) {
        changeVisibility(!visible, forceAnimate);
        // Returns the state after the change.
        return visible;
    }

    @Override
    public void onAnimationEnd(int id, float fraction, ValueAnimator2 animator) {
        // Forwards the end with targetId substituted for the animator's id and no animator.
        callback.onAnimationEnd(targetId, fraction, null);
    }

    /**
     * Ignores the animation values and only redraws the view.
     */
    public static void invalidateOnUpdate(View v, int id, float factor, float fraction, ValueAnimator2 animator2) {
        v.invalidate();
    }

    public static void invalidateOnChange(View v, int id, float factor, float fraction, ValueAnimator2 animator2) {
        v.invalidate();
    }
}
