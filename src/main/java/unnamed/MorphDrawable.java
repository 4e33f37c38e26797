/*
 * Four VisibilityAnimator instances drive this drawable: top, middle and bottom (ids 2, 1, 3)
 * select the state over 180 ms, and rotate (id 4, 750 ms) sweeps the clip band. When only middle
 * is shown and rotation is idle, updateAnimations flips the rotation target. Each time the
 * rotation reaches its target, onAnimationEnd reruns that check through a 100 ms throttled
 * runnable, so the sweep goes back and forth. Every animation frame runs the end action.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

/**
 * A {@code Drawable} that animates between states, drawing its base drawable
 * through a rotating clip band while the middle state is shown.
 */
public class MorphDrawable extends Drawable implements ValueAnimator2.AnimationListener {
    public final Drawable baseDrawable;
    public final Drawable mutatedDrawable;
    public final int minWidth;
    public final int minHeight;

    public final VisibilityAnimator topAnim;
    public final VisibilityAnimator middleAnim;
    public final VisibilityAnimator bottomAnim;
    public final VisibilityAnimator rotateAnim;
    public final ThrottledRunnable finishAction;

    /**
     * Theme color ids read by draw: colorFrom and colorAlt feed the stroke blend, and colorTo
     * paints the mutated copy; setColors replaces all three.
     */
    public int colorFrom = 33;
    public int colorTo = 260;
    public int colorAlt = 263;
    public Runnable endAction;

    public MorphDrawable(Drawable d) {
        DecelerateInterpolator morphInterpolator = Interpolators2.DECELERATE;

        topAnim = new VisibilityAnimator(2, this, morphInterpolator, 180L);
        middleAnim = new VisibilityAnimator(1, this, morphInterpolator, 180L);
        bottomAnim = new VisibilityAnimator(3, this, morphInterpolator, 180L);

        // Id 4 is the only one onAnimationEnd reacts to.
        rotateAnim = new VisibilityAnimator(4, this, Interpolators2.ROTATION, 750L);

        finishAction = new ThrottledRunnable(this::updateAnimations, 100L, null);

        baseDrawable = d;
        // mutate() gives a copy whose state is not shared with baseDrawable, so the background
        // pass can draw it separately.
        mutatedDrawable = d.getConstantState().newDrawable().mutate();
        minWidth = d.getMinimumWidth();
        minHeight = d.getMinimumHeight();

        ErrorHelper.post(this::updateAnimations);
    }

    private void runPendingAction() {
        Runnable endAction = this.endAction;
        if (endAction != null) {
            endAction.run();
        }
    }

    public final void updateAnimations() {
        // Toggle the rotation only while the middle state alone is shown
        if (middleAnim.isVisible() && !topAnim.isVisible() && !bottomAnim.isVisible()) {
            if (!rotateAnim.isRunning()) {
                rotateAnim.changeVisibility(!rotateAnim.isVisible(), true);
            }
        }
    }

    // Scale factor derived from the middle and rotation progress.
    public float getProgress() {
        // With middle fully shown (position 1) this term is 0.5, and the rotation term moves the
        // sum between 0.4 (rotate 0) and 0.6 (rotate 1); with middle hidden the sum is 1.0
        // whatever the rotation.
        float positionMiddle = 1f - middleAnim.getPosition() * 0.5f;
        float positionRotate = (rotateAnim.getPosition() - 0.5f) * 2f * 0.1f * middleAnim.getPosition();
        float position = positionMiddle + positionRotate;
        return MathExtensionsKt.clampFloat(position);
    }

    @Override
    public void draw(Canvas canvas) {
        int composeRoundBit = colorFrom;
        int composeSquareBit = colorAlt;
        int composeRoundBtn = 34;
        int composeSquareBtn = 37;
        float back0 = 1f - middleAnim.getPosition();
        float back2 = bottomAnim.getPosition();
        float back4 = topAnim.getPosition();
        // The stroke color is blended in three steps: colorFrom toward theme id 34 by top
        // progress, then colorAlt toward that result by how far middle is hidden, then toward id
        // 37 by bottom progress.
        int intermediateFg = ColorUtils.interpolate(RippleDrawables.getThemeColorById(composeRoundBit), RippleDrawables.getThemeColorById(composeRoundBtn), back4);
        int intermediateStroke = ColorUtils.interpolate(RippleDrawables.getThemeColorById(composeSquareBit), intermediateFg, back0);
        int currentStrokeColor = ColorUtils.interpolate(intermediateStroke, RippleDrawables.getThemeColorById(composeSquareBtn), back2);

        if (back0 == 1f) {
            // Middle state fully hidden: draw only the base drawable
            DrawableCombiner.draw(canvas, baseDrawable, 0f, 0f, ColorConverter.toPaint(currentStrokeColor));
            return;
        }

        DrawableCombiner.draw(canvas, mutatedDrawable, 0f, 0f, PaintCache.getPaint(colorTo));

        // Draw the base drawable through a band rotated by 45 degrees.
        float maskWidth = minWidth * MathExtensionsKt.lerpFloat(0.571f, 1f, back0);
        // The band is 0.571 of minWidth wide while middle is fully shown and widens to full width
        // as middle hides; rotation slides its left edge from -width - minWidth/2 to 1.5 minWidth.
        // For example, with minWidth 100, back0 0 and rotate 0.5, the width is 57.1 and the offset
        // is (-107.1 + 150) / 2 ≈ 21.45.
        float maskOffset = MathExtensionsKt.lerpFloat(-maskWidth - minWidth * 0.5f, minWidth * 1.5f, rotateAnim.getPosition());
        float clipOffset = MathExtensionsKt.lerpFloat(maskOffset, 0f, back0);
        canvas.save();
        // Rotate, clip, then rotate back: the clip stays tilted 45 degrees while the base drawable
        // is drawn unrotated.
        canvas.rotate(45f, minWidth / 2f, minHeight / 2f);
        canvas.clipRect(clipOffset, -minHeight, clipOffset + maskWidth, minHeight << 1);
        canvas.rotate(-45f, minWidth / 2f, minHeight / 2f);

        DrawableCombiner.draw(canvas, baseDrawable, 0f, 0f, ColorConverter.toPaint(currentStrokeColor));
        canvas.restore();
    }

    @Override
    public int getMinimumHeight() {
        return minHeight;
    }

    @Override
    public int getMinimumWidth() {
        return minWidth;
    }

    @Override
    public void setAlpha(int alpha) {
        // Not supported
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Not supported
    }

    @Override
    public int getOpacity() {
        return baseDrawable.getOpacity();
    }

    public void setColors(int colorFrom, int colorTo, int colorAlt) {
        this.colorFrom = colorFrom;
        this.colorTo = colorTo;
        this.colorAlt = colorAlt;
    }

    public void setEndAction(Runnable endAction) {
        this.endAction = endAction;
    }

    public void setState(int state, boolean notify) {
        // Only states 1, 2 and 3 show a layer; any other value hides all three.
        setAnimationTargets(state == 2, state == 1, state == 3, notify);
    }

    public final void setAnimationTargets(boolean top, boolean middle, boolean bottom, boolean notify) {
        topAnim.changeVisibility(top, notify);
        middleAnim.changeVisibility(middle, notify);
        bottomAnim.changeVisibility(bottom, notify);

        if (notify) {
            updateAnimations();
        }
    }

    @Override
    public void onAnimationUpdate(int id, float finalFactor, float finishFraction, ValueAnimator2 animator) {
        // Runs on every frame of any of the four animations, so the host can redraw the drawable.
        runPendingAction();
    }

    @Override
    public void onAnimationEnd(int id, float fraction, ValueAnimator2 animator) {
        if (id != 4) {
            return;
        }

        // Only a rotation that stopped at its target end (1 when shown, 0 when hidden) schedules
        // the next toggle.
        if (fraction == (rotateAnim.isVisible() ? 1f : 0f)) {
            finishAction.run();
        }
    }
}
