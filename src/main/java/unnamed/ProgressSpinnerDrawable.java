/*
 * Draws an arc spinner on a canvas and keeps it moving by posting itself to the main handler. draw
 * computes a start angle and sweep from elapsed uptime, then schedules run, whose invalidate leads
 * to the next draw. draw picks the angle from one of three modes: a wall-clock countdown window, a
 * slow mode whose sweep follows progress, or the default grow-and-shrink cycle. Setters that
 * change what is shown read isDrawable before the change and hand it to scheduleFrame, which
 * restarts the cycle when the spinner turns drawable. callbackPending keeps at most one run
 * posted.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import org.thunderdog.challegram.BaseActivity;

public class ProgressSpinnerDrawable implements Runnable, ValueAnimator2.AnimationListener, Destroyable, BaseActivity.VisibilityListener {
    public static final float LARGE_STROKE_WIDTH = 8.0f;
    public static boolean enabled = true;
    public static final Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(0.72f);
    public final RectF arcBounds;
    public final BaseActivity host;
    public final ViewContainer painter;
    public int size;
    public ShadowRenderer shadow;
    public long startTime;
    public boolean callbackPending = false;
    public boolean hasColor = false;
    public boolean delayStart = false;
    public int color = 0;
    public float progress = 0.0f;
    public ViewHost invalidator;
    public boolean paused = false;
    public float strokeWidth = 0.0f;
    public boolean hasStrokeWidth = false;
    public long cycleDuration = 1600;
    public long phaseDuration = 200;
    public long rotationDuration = 32000;
    public long growDuration = 600;
    public float alpha = 1.0f;
    public boolean slowMode = false;
    public boolean visible = true;
    public long animationStart = -1;
    public long animationEnd = -1;
    public boolean fullInvalidate = false;
    public final Rect bounds = new Rect();
    public ValueAnimator2 progressAnimator;

    /**
     * Starts with a dp(2) stroke, 1700/600 ms timing, color -1 (opaque white as an ARGB int) and
     * alpha 0, so nothing shows until setAlpha raises it.
     */
    public static ProgressSpinnerDrawable create(View view, float size, int offsetX, int offsetY, int width, int height) {
        ProgressSpinnerDrawable drawable = new ProgressSpinnerDrawable(ErrorHelper.getActivity(view.getContext()), DensityUtils.dp(size));
        drawable.setSmallStroke();
        drawable.useDefaultTiming();
        drawable.setColor(-1);
        drawable.setAlpha(0.0f);
        drawable.setBounds(offsetX, offsetY, offsetX + width, offsetY + height);
        drawable.attach(view);
        return drawable;
    }

    private int getColor() {
        return ColorUtils.withAlphaFactor(this.alpha, this.hasColor ? this.color : RippleDrawables.getThemeColor38());
    }

    private static long getFrameDelay() {
        return Math.max(8L, ValueAnimator.getFrameDelay());
    }

    private void invalidateView() {
        // arcBounds spans twice size around the center of bounds and can exceed it, so
        // fullInvalidate redraws the whole view instead of only the bounds rectangle.
        if (this.fullInvalidate) {
            this.invalidator.invalidate();
        } else {
            this.invalidator.invalidate(this.bounds);
        }
    }

    private boolean isDrawable() {
        // Requires attached, visible, and either no custom color or one with non-zero alpha; the
        // alpha field is not checked here, but scheduleFrame checks it through getColor.
        return this.invalidator.isAttached() && (Color.alpha(this.color) > 0 || !this.hasColor) && this.visible;
    }

    @Override // org.thunderdog.challegram.BaseActivity.VisibilityListener
    public void onVisibilityChanged(BaseActivity context, int state, int prevState) {
        setVisible(state == 0);
    }

    public final void setVisible(boolean desiredState) {
        if (this.visible != desiredState) {
            boolean needInvalidate = isDrawable();
            this.visible = desiredState;
            scheduleFrame(false, needInvalidate);
        }
    }

    @Override // unnamed.Destroyable
    public void performDestroy() {
        this.host.unregisterDestroyable(this);
        setVisible(false);
    }

    public ProgressSpinnerDrawable(BaseActivity context, int size) {
        this.size = size;
        this.arcBounds = new RectF();
        this.painter = new ViewContainer();
        this.invalidator = this.painter;
        this.host = context;
    }

    public void setDurations(long cycleDuration, long growDuration) {
        this.cycleDuration = cycleDuration;
        this.growDuration = growDuration;
        // Two pauses and two grow phases fill one cycle. With 1700 and 600, phaseDuration is (1700
        // - 1200) / 2 = 250 and one rotation takes 17000 ms.
        this.phaseDuration = (cycleDuration - (2 * growDuration)) / 2;
        setRotationDuration(10 * cycleDuration);
    }

    public void attach(View v) {
        boolean needInvalidate = isDrawable();
        this.painter.addView(v);
        scheduleFrame(false, needInvalidate);
    }

    public void detach(View v) {
        this.painter.removeView(v);
    }

    public void draw(Canvas c) {
        int themeColor;
        float strokeAngleProposed;
        if (this.alpha <= 0.0f) {
            return;
        }
        float strokeAngle = 0.0f;
        boolean fromCurrent = this.paused;
        long timeMillis = SystemClock.uptimeMillis();
        if (!fromCurrent) {
            timeMillis -= this.startTime;
        }
        if (this.delayStart) {
            // Shifts the cycle forward by two phases plus one grow. With default timing that is
            // 1100 ms into the 1700 ms cycle, where the arc starts shrinking.
            timeMillis += (this.phaseDuration * 2) + this.growDuration;
        }
        boolean isAnimating = isAnimating();
        if (isAnimating) {
            // Countdown mode: the sweep is 360 times the remaining fraction and the start is 270
            // minus the sweep, so the arc always ends at 270 degrees, the top. At 0.25 the arc
            // runs from 180 to 270.
            strokeAngleProposed = getAnimationFactor() * 360.0f;
            strokeAngle = 270.0f - strokeAngleProposed;
        } else if (this.slowMode) {
            // Slow mode: the start turns once per rotationDuration, and the sweep follows
            // progress, from 10 degrees at 0 up to 360 at 1.
            strokeAngle = ((((float) (timeMillis % this.rotationDuration)) / ((float) this.rotationDuration)) * 360.0f) % 360.0f;
            strokeAngleProposed = (this.progress * 350.0f) + 10.0f;
        } else {
            // Default cycle: factor2 eases from 0 to 1 over [phase, phase + grow] and factor over
            // [2·phase + grow, 2·phase + 2·grow]; with 1700/600 timing those are 250–850 and
            // 1100–1700 ms. The sweep grows to 270 degrees plus a minimum of 8, 10 or 25, holds,
            // then shrinks. The start advances 450 degrees per cycle plus 270 while shrinking, so
            // at 1700 ms it reaches 720, which equals 0, and the arc stays continuous into the
            // next cycle.
            long remainderMillis = timeMillis % this.cycleDuration;
            long growPhase = this.phaseDuration + this.growDuration + this.phaseDuration;
            float factor2 = remainderMillis < this.phaseDuration ? 0.0f : remainderMillis > this.phaseDuration + this.growDuration ? 1.0f : Interpolators2.easeInOut.getInterpolation(((float) (remainderMillis - this.phaseDuration)) / ((float) this.growDuration));
            float factor = remainderMillis < growPhase ? 0.0f : remainderMillis > this.growDuration + growPhase ? 1.0f : Interpolators2.easeInOut.getInterpolation(((float) (remainderMillis - growPhase)) / ((float) this.growDuration));
            strokeAngle = (270.0f * factor) + ((((float) remainderMillis) / ((float) this.cycleDuration)) * 450.0f);
            strokeAngle = (strokeAngle + ((((float) (timeMillis % this.rotationDuration)) / ((float) this.rotationDuration)) * 360.0f)) % 360.0f;
            // Smaller spinners keep a wider minimum sweep
            strokeAngleProposed = (270.0f * factor2) * (1.0f - factor) + (this.size >= DensityUtils.dp(18.0f) ? LARGE_STROKE_WIDTH : this.size >= DensityUtils.dp(10.0f) ? 10.0f : 25.0f);
        }
        if (this.hasColor) {
            themeColor = this.color;
        } else {
            themeColor = RippleDrawables.getThemeColor38();
        }
        int color = ColorUtils.withAlphaFactor(this.alpha, themeColor);
        boolean hasRealStroke = this.hasStrokeWidth;
        c.drawArc(this.arcBounds, strokeAngle, strokeAngleProposed, false, hasRealStroke ? ColorConverter.createStrokePaint(color, this.strokeWidth) : ColorConverter.createDefaultStrokePaint(color));
        if (isAnimating) {
            // floatMod brings negative starts, such as 270 - 360 = -90, into range. cos and sin,
            // with the canvas's downward y, then put the dot on the arc's starting point.
            double strokeRad = Math.toRadians(MathExtensionsKt.floatMod(strokeAngle, 360.0f));
            double strokeCX = Math.cos(strokeRad) * (this.arcBounds.width() / 2.0f);
            double strokeCY = Math.sin(strokeRad) * (this.arcBounds.height() / 2.0f);
            c.drawCircle((float) (((double) this.arcBounds.centerX()) + strokeCX), (float) (((double) this.arcBounds.centerY()) + strokeCY), this.strokeWidth / 2.0f, ColorConverter.createFillPaint(color));
            if (this.shadow == null) {
                this.shadow = new ShadowRenderer();
            }
            this.shadow.draw(c, color, this.strokeWidth, this.arcBounds, 360.0f - strokeAngleProposed, this.alpha);
        }
        if (!this.callbackPending && isDrawable()) {
            // waitForNext is true, so this only posts run without invalidating from inside draw;
            // run's invalidate then brings the next draw.
            scheduleFrame(true, true);
        }
    }

    public void enableSlowMode() {
        // setDurations and useDefaultTiming reset rotationDuration to ten times the cycle, so this
        // must come after them to keep 1800 ms.
        this.slowMode = true;
        this.rotationDuration = 1800L;
    }

    public void setColor(int color) {
        // Compared with the stored color, so a first setColor(0) leaves hasColor false and the
        // theme color still applies.
        if (this.color != color) {
            boolean needInvalidate = isDrawable();
            this.color = color;
            this.hasColor = true;
            scheduleFrame(false, needInvalidate);
        }
    }

    public void setStrokeWidth(float width) {
        this.hasStrokeWidth = true;
        this.strokeWidth = width;
    }

    public void setSmallStroke() {
        setStrokeWidth(DensityUtils.dp(2.0f));
    }

    public void setFullInvalidate() {
        this.fullInvalidate = true;
    }

    public void setInvalidator(ViewHost invalidator) {
        this.invalidator = invalidator == null ? this.painter : invalidator;
    }

    public float getAlpha() {
        return this.alpha;
    }

    public long getRemainingTime() {
        // Window length scaled by the remaining fraction: a 10000 ms window at factor 0.3 gives
        // 3000. Before the start it is the full length, and with no window both fields are -1,
        // giving 0.
        return (long) ((this.animationEnd - this.animationStart) * getAnimationFactor());
    }

    public final float getAnimationFactor() {
        long now = SystemClock.uptimeMillis();
        // Returns 1 before the window, 0 after it, and a linear value in between. For example,
        // start 1000, end 3000 and now 1500 give 1 - 500/2000 = 0.75.
        if (now <= this.animationStart) {
            return 1.0f;
        }
        if (now >= this.animationEnd) {
            return 0.0f;
        }
        return 1.0f - (((float) (now - this.animationStart)) / ((float) (this.animationEnd - this.animationStart)));
    }

    public final boolean isAnimating() {
        return (this.animationStart == -1 || this.animationEnd == -1) ? false : true;
    }

    @Override // unnamed.ValueAnimator2.AnimationListener
    public void onAnimationUpdate(int id, float factor, float fraction, ValueAnimator2 animator) {
        if (id == 0) {
            setProgress(factor);
        }
    }

    public void scheduleFrameImmediately() {
        scheduleFrame(false, true);
    }

    /**
     * Does nothing while the invalidator is detached. needInvalidate carries isDrawable from
     * before a change; if the spinner is drawable now but was not before, startTime is reset.
     * waitForNext false invalidates at once. A frame is posted only when the color, with the alpha
     * factor applied, is visible. Any pending post is removed first, and the delay is 3 ms while
     * paused.
     */
    public final void scheduleFrame(boolean waitForNext, boolean needInvalidate) {
        if (this.invalidator.isAttached()) {
            if (isDrawable() && !needInvalidate) {
                this.startTime = SystemClock.uptimeMillis();
            }
            if (!waitForNext) {
                invalidateView();
            }
            if (Color.alpha(getColor()) > 0) {
                if (!waitForNext || this.callbackPending) {
                    ErrorHelper.getHandler().removeCallbacks(this);
                }
                this.callbackPending = true;
                ErrorHelper.getHandler().postDelayed(this, this.paused ? 3L : getFrameDelay());
            }
        }
    }

    public void setAlpha(float alpha) {
        if (this.alpha != alpha) {
            boolean needInvalidate = isDrawable();
            this.alpha = alpha;
            scheduleFrame(false, needInvalidate);
        }
    }

    public void setBounds(int left, int top, int right, int bottom) {
        // arcBounds is a square of side 2·size centered in bounds: bounds 0,0,100,60 with size 20
        // give 30,10,70,50. No frame is scheduled here.
        this.bounds.set(left, top, right, bottom);
        int centerX = this.bounds.centerX();
        int centerY = this.bounds.centerY();
        this.arcBounds.set(centerX - this.size, centerY - this.size, centerX + this.size, centerY + this.size);
    }

    @Override // unnamed.ValueAnimator2.AnimationListener
    public void onAnimationEnd(int id, float factor, ValueAnimator2 animator) {
    }

    @Override // java.lang.Runnable
    public void run() {
        this.callbackPending = false;
        invalidateView();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setDelayStart(boolean delayStart) {
        this.delayStart = delayStart;
    }

    public final void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
        }
    }

    public void animateProgress(float progress, boolean animated) {
        // Clamps to 0..1, so 1.4 becomes 1. When animated and drawable, an existing animator is
        // retargeted rather than recreated. Otherwise any animator is cancelled and set to the new
        // value so a later animation starts from it, then progress is stored and the view
        // invalidated.
        float progress2 = Math.min(1.0f, Math.max(0.0f, progress));
        if (animated && isDrawable()) {
            float currentProgress = this.progress;
            if (currentProgress != progress2 || this.progressAnimator != null) {
                if (this.progressAnimator == null) {
                    // Id 0 is the only id onAnimationUpdate applies as progress.
                    this.progressAnimator = new ValueAnimator2(0, this, DECELERATE_INTERPOLATOR, 180L, currentProgress);
                }
                this.progressAnimator.animateTo(progress2);
                return;
            }
        }
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
            this.progressAnimator.setValue(progress2);
        }
        this.progress = progress2;
        invalidateView();
    }

    public void setSize(int size) {
        if (this.size != size) {
            this.size = size;
            Rect rect = this.bounds;
            setBounds(rect.left, rect.top, rect.right, this.bounds.bottom);
        }
    }

    public void setRotationDuration(long duration) {
        this.rotationDuration = duration;
    }

    public void useDefaultTiming() {
        setDurations(1700L, 600L);
    }

    public void setAnimationWindow(long startTime, long endTime) {
        // Converts wall-clock times to uptime by their offset from now: an end 5000 ms ahead of
        // currentTimeMillis becomes uptime + 5000, so later checks compare only against
        // uptimeMillis.
        long currentTime = System.currentTimeMillis();
        long elapsedTime = SystemClock.uptimeMillis();
        this.animationStart = elapsedTime + (startTime - currentTime);
        this.animationEnd = elapsedTime + (endTime - currentTime);
    }
}
