/*
 * Draws a themed disc with a translucent ring whose thickness follows an animated volume level,
 * and scales both by an expand factor. animateVolumeTo feeds ValueAnimator2, whose updates set
 * volume and redraw. setExpand resizes the circle and its outline. Touches go to a
 * TouchGestureDetector only while a click listener is set, and clicks count only inside the
 * current circle; the remaining gesture callbacks are delegated to DragHelperFacade.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import me.vkryl.android.widget.FrameLayoutFix;

public class ExpandableCircleView extends View implements ValueAnimator2.AnimationListener, TouchGestureDetector.TouchListener {
    public final TouchGestureDetector dragHelper = new TouchGestureDetector(this);

    /**
     * Extra ring thickness in multiples of ringWidth; animateVolumeTo caps it at 3.
     */
    public float volume;
    public float targetVolume;
    /**
     * Set when a new target is deferred until the running animation ends.
     */
    public boolean waitingForAnimation;
    public ValueAnimator2 animator;

    public int ringWidth;
    public int radius;
    public int center;

    /**
     * Scales both discs: 0 draws nothing and gives an empty outline, and only exactly 1 lets a
     * touch-down start a gesture.
     */
    public float expandFactor;

    public View.OnClickListener clickListener;

    public ExpandableCircleView(Context context) {
        super(context);

        ringWidth = DensityUtils.dp(20);
        radius = DensityUtils.dp(41);
        // Three ring widths leave room for the largest ring at volume 3; with radius 41dp and
        // ringWidth 20dp, center is 101dp and the view is 202dp square.
        center = (int) (radius + ringWidth * 3f);
        int size = center << 1;

        FrameLayout.LayoutParams params = FrameLayoutFix.newParams(size, size, Gravity.LEFT | Gravity.TOP);

        // Outline providers, elevation and translation Z need API 21 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new CircleOutlineProvider(this));
            setElevation(DensityUtils.dp(1f));
            setTranslationZ(DensityUtils.dp(2f));
        }

        setLayoutParams(params);
    }

    /**
     * Static accessors read the fields directly; CircleOutlineProvider uses radiusOf.
     */
    public static int centerOf(ExpandableCircleView view) {
        return view.center;
    }

    public static float expandOf(ExpandableCircleView view) {
        return view.expandFactor;
    }

    public static int radiusOf(ExpandableCircleView view) {
        return view.radius;
    }

    private void setVolume(float volume) {
        if (this.volume != volume) {
            this.volume = volume;
            invalidate();
        }
    }

    public void animateVolumeTo(float dp, boolean animated) {
        // The input is mapped to ring widths at 150 per step; 300 gives 2, and 600 gives 4, which
        // is clamped to 3.
        float volume = Math.min(3f, dp / 150.0f);

        if (animated) {
            // Targets are compared in whole ring pixels, so tiny changes are skipped; with
            // ringWidth 60, a target of 0.50 and a new value of 0.505 both round to 30.
            if (Math.round( targetVolume * ringWidth) != Math.round( volume * ringWidth) ) {
                if (animator == null) {
                    if (this.volume == volume) return;
                    // The animator is created lazily and starts from the current volume, so the
                    // first animation begins where the drawing already is.
                    animator = new ValueAnimator2(0, this, Interpolators2.DEFAULT_INTERPOLATOR, 190, this.volume);
                }
                targetVolume = volume;
                if (volume >= volume || volume > 0 || !animator.isAnimating()) {
                    waitingForAnimation = false;
                    animator.animateTo(volume);
                } else {
                    waitingForAnimation = true;
                }
            }
        } else {
            waitingForAnimation = false;
            // Forcing the animator's factor keeps it in step, so a later animated call starts from
            // this value rather than from a stale one.
            if (animator != null) {
                animator.forceFactor(volume);
            }
            setVolume(volume);
        }
    }

    public int getSize() {
        return center << 1;
    }

    public float getExpand() {
        return expandFactor;
    }

    public void setExpand(float factor) {
        if (this.expandFactor != factor) {
            this.expandFactor = factor;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The outline is refreshed so the shadow follows the new size.
                invalidateOutline();
            }
            invalidate();
        }
    }

    public float getCenter() {
        return center;
    }

    @Override
    public void onDraw(Canvas c) {
        int color = Theme.getColor(65);
        // The outer translucent disc at 30% alpha grows by ringWidth times volume, and the solid
        // inner disc is drawn on top of it.
        c.drawCircle(center, center, (radius + (ringWidth * volume)) * expandFactor,  ColorConverter.fillPaint(ColorUtils.withAlphaFactor(0.3f, color)));
        c.drawCircle(center, center, radius * expandFactor, ColorConverter.fillPaint(color));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickListener != null) {
            // A touch-down is forwarded only when fully expanded and inside the circle; every
            // other action is forwarded, so a gesture that was accepted keeps receiving its moves
            // and ups.
            if ((event.getAction() != MotionEvent.ACTION_DOWN || ((expandFactor == 1f) && GeometryUtils.isInsideCircle(event.getX(), event.getY(), getMeasuredWidth() / 2, getMeasuredHeight() / 2, radius * expandFactor)))) {
                return dragHelper.onTouchEvent(this, event);
            }
        }
        return false;
    }

    @Override
    public boolean forceEnableVibration() {
        return DragHelperFacade.forceEnableVibration(this);
    }

    @Override
    public long getLongPressDuration() {
        return DragHelperFacade.getLongPressDuration(this);
    }

    @Override
    public boolean needLongPress(float x, float y) {
        return DragHelperFacade.needLongPress(this, x, y);
    }

    @Override
    public void onClickAt(View view, float x, float y) {
        // The hit test uses the current scaled radius, so taps on the translucent ring do not
        // click.
        if (GeometryUtils.isInsideCircle(x, y, getMeasuredWidth() / 2, getMeasuredHeight() / 2, radius * expandFactor)) {
            clickListener.onClick(this);
        }
    }

    @Override
    public void onClickTouchDown(View view, float x, float y) {
        DragHelperFacade.onClickTouchDown(this, view, x, y);
    }

    @Override
    public void onLongPressCancelled(View view, float x, float y) {
        DragHelperFacade.onLongPressCancelled(this, view, x, y);
    }

    @Override
    public void onLongPressFinish(View view, float x, float y) {
        DragHelperFacade.onLongPressFinish(this, view, x, y);
    }

    @Override
    public void onClickTouchMove(View view, float x, float y) {
        DragHelperFacade.onClickTouchMove(this, view, x, y);
    }

    @Override
    public void onAnimationUpdate(int id, float factor, float fraction, ValueAnimator2 animator) {
        setVolume(factor);
    }

    @Override
    public void onAnimationEnd(int id, float finalFactor, ValueAnimator2 animator) {
        // Once the previous animation finishes, a deferred target is chased using the latest
        // targetVolume.
        if (waitingForAnimation) {
            this.animator.animateTo(targetVolume);
        }
    }

    @Override
    public boolean needClickAt(View view, float x, float y) {
        return GeometryUtils.isInsideCircle(x, y, getMeasuredWidth() / 2, getMeasuredHeight() / 2, radius * this.expandFactor);
    }

    @Override
    public boolean onLongPressRequestedAt(View view, float dx, float dy) {
        return DragHelperFacade.onLongPressRequestedAt(this, view, dx, dy);
    }

    @Override
    public void onClickTouchUp(View view, float dx, float dy) {
        DragHelperFacade.onClickTouchUp(this, view, dx, dy);
    }

    @Override
    public void onLongPressMove(View view, MotionEvent e, float velocityX, float velocityY, float rotationX, float rotationY) {
        DragHelperFacade.onLongPressMove(this, view, e, velocityX, velocityY, rotationX, rotationY);
    }

    @Override
    public boolean ignoreHapticFeedbackSettings(float x, float y) {
        return DragHelperFacade.ignoreHapticFeedbackSettings(this, x, y);
    }

    @Override
    public void setOnClickListener(View.OnClickListener clickListener) {
        super.setOnClickListener(clickListener);
        this.clickListener = clickListener;
    }
}
