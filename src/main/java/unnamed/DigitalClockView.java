/*
 * Draws a running timer as a red dot followed by minute, second and tenth-of-second digits, and
 * animates them from a TimeAnimator. start sets a base time and starts the animator; each tick
 * adds that base to the animator's total time, and updateDigits turns the sum in milliseconds into
 * digit values, roll progress and a blink level for the dot. The view is redrawn and the callback
 * told only when something visible has changed. Sizes are static, so all instances share them, and
 * they are computed lazily the first time circleRadius is still zero.
 */
package unnamed;

import android.animation.TimeAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;

public class DigitalClockView extends View {

    /**
     * Seven slots in display order: two minute digits, a colon, two second digits, a comma and a
     * tenths digit.
     */
    public Digit[] digits;
    public static int digitStartX;
    public static float colonWidth;
    /**
     * Milliseconds added to the animator's total time before it is formatted.
     */
    public long baseTime;

    public static int circleRadius;
    public static int centerX;
    public static int verticalPadding;
    /**
     * Created on the first start call and reused by later start and stop calls.
     */
    public ValueAnimator animator;
    public long startOffset;
    /**
     * Milliseconds accumulated since the last digit update, used to limit updates to one per 15 ms
     * or more.
     */
    public long elapsed;
    public int alpha = 255;
    /**
     * Dot opacity factor for the current moment in the second, set by updateDigits and multiplied
     * with alpha when the dot is drawn.
     */
    public float alphaScale = 1f;
    /**
     * Text width of each digit 0 to 9, indexed by the digit itself, so digit widths can be looked
     * up without measuring text again.
     */
    public float[] digitWidths;

    public DigitalClockView(Context context) {
        super(context);

        // The sizes are static and zero until first computed, so only the first instance pays for
        // computing them.
        if (circleRadius == 0) {
            initSizes();
        }
        // The view starts fully transparent.
        setAlpha(0f);
        initDigits();

        // Height is fixed at 49dp, and the width comes from the shared dot geometry.
        setLayoutParams(new ViewGroup.LayoutParams(getViewWidth(), DensityUtils.dp(49f)));
    }

    public static void initSizes() {

        // circle
        circleRadius = DensityUtils.dp(5f) - 1;
        centerX = DensityUtils.dp(66f);
        digitStartX = DensityUtils.dp(5f);
        verticalPadding = DensityUtils.dp(5f);
        colonWidth = DensityUtils.dp(17f);
    }

    public static void ensureSizes() {
        if (circleRadius != 0) {
            initSizes();
        }
    }

    public static int getViewWidth() {
        if (circleRadius == 0) {
            initSizes();
        }

        // Width runs to the right edge of the dot: its center plus twice its radius.
        return centerX + (circleRadius * 2);
    }

    public final void initDigits() {
        TextPaint textPaint = ColorConverter.textPaint(15f);

        // Widths are measured only once per instance; the Digit constructors below read them
        // through reset, so they must exist before any numeric Digit is built.
        if (digitWidths == null) {
            digitWidths = new float[10];
            for (int i = 0; i < digitWidths.length; i++) {
                digitWidths[i] = GeometryUtils.measureText(String.valueOf(i), textPaint);
            }
        }

        digits = new Digit[7];

        // 00
        digits[0] = new Digit(0);
        // Only the tens-of-minutes slot hides itself while its value is 0.
        digits[0].leadingZero = true;
        digits[1] = new Digit(0);

        // :
        digits[2] = new Digit(":");

        // 00
        digits[3] = new Digit(0);

        // 0
        digits[4] = new Digit(0);

        // ,
        digits[5] = new Digit(",");

        // 0
        digits[6] = new Digit(0);
    }

    public void drawDigits(Canvas canvas, float centerY) {
        // The dot's opacity is the view alpha scaled to 0..1 and multiplied by alphaScale, so the
        // dot blinks while the digits keep the full alpha.
        canvas.drawCircle(centerX, centerY, circleRadius, ColorConverter.fillPaint(ColorUtils.withAlphaFactor(alpha / 255f * alphaScale, 0xFFFF3B36)));
        float x = digitStartX;
        float y = centerY + verticalPadding;
        // Digits are laid out left to right, each advancing x by its own measured width.
        for (Digit digit : digits) {
            digit.draw(canvas, x, y, alpha);
            x += digit.width;
        }
    }

    public final void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
        // Ticks that arrive less than 15 ms after the last update are dropped, so the time is
        // recomputed at most about once per 15 ms.
        elapsed += deltaTime;
        if (elapsed < 15) {
            return;
        }
        elapsed = 0;
        // The total is rebased before formatting; for example a base of 60000 shows one extra
        // minute.
        totalTime += baseTime;
        if (updateDigits(totalTime)) {
            invalidate();
            if (timerCallback != null) {
                timerCallback.onTick();
            }
        }
    }

    /**
     * Splits ms into digits and reports whether any digit, roll amount or blink level changed. For
     * example, ms = 83950 gives tenths 9, progress 0.95 and a roll input of (0.95 - 0.875) / 0.125
     * = 0.6. Seconds are 83, so the seconds ones digit rolls from 3 to 4, the seconds tens stays 2
     * (83 and 84 are both in the twenties), the minutes ones stays 1 and the minutes tens stays 0.
     */
    public final boolean updateDigits(long ms) {
        boolean changed = false;

        int fmsec1 = (int) (ms % 1000L);
        int tenths = fmsec1 / 100;
        // The tenths digit jumps straight to its new value with no roll.
        changed |= digits[6].updateValue(tenths);

        int fmsec = (int) (ms % 10000L);
        float progress = (fmsec % 1000) / 1000f;
        // Each digit shows its value and rolls to the next one in the last eighth of the second.
        float interpolated;
        if (progress < 0.875f) {
            interpolated = 0f;
        } else {
            interpolated = Interpolators2.DEFAULT.getInterpolation((progress - 0.875f) / 0.125f);
        }

        // This is the seconds ones digit (0 to 9) within the ten-second window, and it wraps from
        // 9 to 0.
        int msec = fmsec / 1000;
        changed |= digits[4].transitionTo(msec, msec == 9 ? 0 : msec + 1, interpolated);

        int seconds = (int) (ms / 1000L);

        int sDigit1First = seconds % 60 / 10;
        // The next value uses seconds + 1, so a digit only really moves when the coming second
        // changes it; for 59 s the tens go from 5 to 0.
        int sDigit1Second = (seconds + 1) % 60 / 10;
        changed |= digits[3].transitionTo(sDigit1First, sDigit1Second, interpolated);

        // Minutes count up without a cap at 60, so the minutes tens digit keeps growing after an
        // hour.
        int mDigit1First = seconds / 60 % 10;
        int mDigit1Second = (seconds + 1) / 60 % 10;
        changed |= digits[1].transitionTo(mDigit1First, mDigit1Second, interpolated);

        int mDigit2First = seconds / 60 / 10;
        int mDigit2Second = (seconds + 1) / 60 / 10;
        changed |= digits[0].transitionTo(mDigit2First, mDigit2Second, interpolated);

        float nextAlpha;
        // The dot level is taken from the interpolator over each half of the second: one minus its
        // result for the first half and its plain result for the second half.
        if (progress <= 0.5f) {
            nextAlpha = 1f - Interpolators2.DEFAULT.getInterpolation(progress / 0.5f);
        } else {
            nextAlpha = Interpolators2.DEFAULT.getInterpolation((progress - 0.5f) / 0.5f);
        }

        // The level counts as changed only if it differs once scaled to 0..255, so tiny float
        // changes do not force a redraw.
        if (alphaScale != nextAlpha && (int) (alphaScale * 255) != (int) (nextAlpha * 255)) {
            alphaScale = nextAlpha;
            changed = true;
        }

        return changed;
    }

    /**
     * Separator slots 2 and 5 keep their text; only the numeric slots go back to 0 with no roll in
     * progress.
     */
    public void reset() {
        alphaScale = 1f;
        digits[0].reset(0);
        digits[1].reset(0);
        digits[3].reset(0);
        digits[4].reset(0);
        digits[6].reset(0);

        invalidate();
    }

    /**
     * The offset is stored but not used for drawing here; the base time takes effect on the next
     * tick.
     */
    public void start(long offset, long baseTime) {
        this.baseTime = baseTime;
        if (animator == null) {
            TimeAnimator timeAnimator = new TimeAnimator();
            timeAnimator.setTimeListener((animation, totalTime, deltaTime) -> onTimeUpdate(animation, totalTime, deltaTime));
            animator = timeAnimator;
        }
        // Clearing the accumulator makes the first tick after start wait its own 15 ms.
        elapsed = 0;
        startOffset = offset;
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            elapsed = 0;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing is centered vertically on the measured height.
        drawDigits(canvas, getMeasuredHeight() / 2);
    }

    public TimerCallback timerCallback;

    public void setTimerCallback(TimerCallback callback) {
        timerCallback = callback;
    }

    /**
     * Called after each update that changed what is shown.
     */
    public interface TimerCallback {
        void onTick();
    }

    public static float getColonWidth() {
        return colonWidth;
    }

    public static float[] getDigitWidths(DigitalClockView digitClockView) {
        return digitClockView.digitWidths;
    }

    /**
     * One slot of the display, either a fixed separator string or a digit that can roll from its
     * current value to a next one.
     */
    public class Digit {
        /**
         * Value -1 means no digit yet; separator slots keep it, so they always take the plain-draw
         * branch.
         */
        public int value = -1;
        /**
         * Holds the value being rolled to, not the value rolled from, and stays -1 when no next
         * value is set.
         */
        public int fromValue = -1;
        public String text;
        public String nextText;
        public float width;
        /**
         * Roll progress from 0 (current text only) to 1 (next text fully in place).
         */
        public float transition;
        public boolean leadingZero;

        public Digit(String colon) {
            this.text = colon;
            width = GeometryUtils.measureText(colon, ColorConverter.textPaint(15f));
        }

        public Digit(int i) {
            reset(i);
        }

        public void draw(Canvas canvas, float x, float y, int alpha) {
            Paint paint = ColorConverter.coloredTextPaint(15f, ColorUtils.withAlpha(alpha, RippleDrawables.getThemeColor21()));
            // While rolling, the current text slides down by transition times colonWidth as it
            // fades out, and the next text starts one colonWidth higher and follows it down as it
            // fades in.
            if (transition != 0 && value != fromValue) {
                float diff = getColonWidth() * transition;
                // At transition 1 the old text is fully gone and is skipped, and a hidden leading
                // zero is never drawn.
                if (transition != 1 && (value != 0 || !leadingZero)) {
                    paint.setAlpha((int) (alpha * (1f - transition)));
                    canvas.drawText(text, x, y + diff, paint);
                }
                if (nextText != null) {
                    paint.setAlpha((int) (alpha * transition));
                    canvas.drawText(nextText, x, y - getColonWidth() + diff, paint);
                }
            } else if (value != 0 || !leadingZero) {
                canvas.drawText(text, x, y, paint);
            }
        }

        public void reset(int value) {
            this.value = value;
            this.text = String.valueOf(value);
            // value indexes digitWidths directly, so it must be 0 to 9.
            this.width = DigitalClockView.getDigitWidths(DigitalClockView.this)[value];
            transition = 0f;
            fromValue = -1;
            nextText = null;
        }

        public boolean updateValue(int value) {
            if (this.value != value) {
                this.value = value;
                text = String.valueOf(value);
                width = DigitalClockView.getDigitWidths(DigitalClockView.this)[value];
                return true;
            }
            return false;
        }

        public boolean transitionTo(int value1, int value2, float tval) {
            boolean changed = false;
            // Only the text changes here; width keeps the value from the last reset or
            // updateValue.
            if (value != value1) {
                value = value1;
                text = String.valueOf(value1);
                changed = true;
            }
            if (fromValue != value2) {
                fromValue = value2;
                nextText = String.valueOf(value2);
                changed = true;
            }
            // tval is 0 for most of the second, so most calls change nothing and trigger no
            // redraw.
            if (transition != tval) {
                transition = tval;
                changed = true;
            }
            return changed;
        }
    }
}
