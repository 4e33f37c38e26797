/*
 * Draws a barcode viewfinder over a camera preview child: a half-transparent mask with a square
 * hole, four corner brackets, a title and subtitle, and, when debug is on, text and the detected
 * rectangles. drawChild works out the layout from display rotation the first time it runs while
 * scanning, and again whenever animatedRect has size 0, which setScanning causes. Detection
 * callbacks animate the square toward the detected area. Four VisibilityAnimators with ids 0 to 3
 * (move, expand, pulse, loop) report to onAnimationUpdate and onAnimationEnd, which switch on
 * those ids.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

public class ViewfinderOverlayView extends BaseOverlayView implements ValueAnimator2.AnimationListener {

    public final Paint maskPaint = new Paint();
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint debugPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The resting square from the last layout; onScanFinished and the end of a pulse return the
     * drawn square to it.
     */
    public final FocusRect frameRect = new FocusRect();
    /**
     * startRect and endRect are the two ends of a move animation; animatedRect is the interpolated
     * square that is actually drawn.
     */
    public final FocusRect startRect = new FocusRect();
    public FocusRect endRect;
    public final FocusRect animatedRect = new FocusRect();
    public TextLayout topLabel;
    public TextLayout bottomLabel;
    public TextLayout debugLabel;
    public final Path topLeftCorner = new Path();
    public final Path topRightCorner = new Path();
    public final Path bottomLeftCorner = new Path();
    public final Path bottomRightCorner = new Path();
    /**
     * Length in pixels of each arm of a corner bracket.
     */
    public final int cornerLength = DensityUtils.dp(20f);
    /**
     * Id 1, linear over 750 ms; once its progress passes 0.25 the loop animator is cancelled, and
     * reaching the end may finish the scan.
     */
    public final VisibilityAnimator expandAnimator = new VisibilityAnimator(1, this, Interpolators.LINEAR, (long)750, false);
    public final VisibilityAnimator loopAnimator;
    public final VisibilityAnimator moveAnimator;
    public final VisibilityAnimator pulseAnimator;
    /**
     * drawChild adds the overlay only while this is true.
     */
    public boolean scanning;
    /**
     * String resource for the subtitle; 0 means the default subtitle.
     */
    public int labelIndex;
    public Rect topRect;
    public float labelAlpha;
    /**
     * Set by onScanFinished so that later onDetected calls are ignored until setScanning clears
     * it.
     */
    public boolean finishing;
    public Rect bottomRect;
    public boolean upright;
    public boolean rotated90;
    public Rect frameArea;
    public float labelRotation;
    public boolean debugEnabled;
    public RectF lastResultRect;
    /**
     * Width taken from the preview surface child; it is used only in camera aspect mode 3.
     */
    public int previewWidth;
    public int cameraViewWidth;
    public int cameraViewHeight;
    public RectF debugRect;

    /**
     * A square: left and top plus one size used for both width and height.
     */
    public static final class FocusRect {
        public float left;
        public float top;
        public float size;

        public FocusRect(float leftIn, float topIn, float sizeIn) {
            left = leftIn;
            top = topIn;
            size = sizeIn;
        }

        public FocusRect() {
            this(0f, 0f, 0f);
        }

        public void copyFrom(FocusRect focusRect) {
            set(focusRect.left, focusRect.top, focusRect.size);
        }

        public void set(float left, float top, float size) {
            this.left = left;
            this.top = top;
            this.size = size;
        }
    }

    public ViewfinderOverlayView(Context context) {
        super(context);
        OvershootInterpolator interpolator = Interpolators.OVERSHOOT;
        // Ids 0 to 3 are what the animation callbacks switch on: move (overshoot, 350 ms), pulse
        // (linear, 150 ms) and loop (overshoot, 750 ms, last flag true).
        moveAnimator = new VisibilityAnimator(0, this, interpolator, (long)350, false);
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        pulseAnimator = new VisibilityAnimator(2, this, linearInterpolator, (long)150, false);
        loopAnimator = new VisibilityAnimator(3, this, interpolator, (long)750, true);
        labelAlpha = 1f;
        labelRotation = 0f;
        // Black with alpha 0x7F, so the area outside the square is about half dimmed.
        maskPaint.setColor(0x7F000000);
        framePaint.setColor(RippleDrawables.getThemeColorById(374));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(DensityUtils.dp(2f));
        framePaint.setStrokeJoin(Paint.Join.ROUND);
        debugPaint.setColor(0xFFFF0000);
        debugPaint.setStyle(Paint.Style.STROKE);
        debugPaint.setStrokeWidth(DensityUtils.dp(2f));
        debugPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public static int getRedColor() {
        return 0xFFFF0000;
    }

    public static int getWhiteColor() {
        return 0xFFFFFFFF;
    }

    /**
     * Starting from the square currently drawn lets an interrupted move continue from where it is.
     * The move animator is switched off and then on, and its id 0 updates interpolate from
     * startRect to the new endRect.
     */
    public final void animateToRect(float f, float f2, float f3) {
        startRect.copyFrom(animatedRect);
        endRect = new FocusRect(f, f2, f3);
        moveAnimator.changeVisibility(false, false);
        moveAnimator.changeVisibility(true, true);
    }

    public final int getDisplayRotation() {
        return loadRequest.getHost().getScreenRotation();
    }

    /**
     * Each bracket is an L with two arms of cornerLength. Example with left 100, top 200, size 300
     * and a cornerLength of 60: top-left runs (100,260) to (100,200) to (160,200), and
     * bottom-right runs (400,440) to (400,500) to (340,500).
     */
    public final void updatePaths() {
        float left = animatedRect.left;
        float top = animatedRect.top;
        float width = animatedRect.size;
        topLeftCorner.reset();
        topLeftCorner.moveTo(left, top + cornerLength);
        topLeftCorner.lineTo(left, top);
        topLeftCorner.lineTo(left + cornerLength, top);
        topRightCorner.reset();
        topRightCorner.moveTo(left + width, top + cornerLength);
        topRightCorner.lineTo(left + width, top);
        topRightCorner.lineTo(left + width - cornerLength, top);
        bottomLeftCorner.reset();
        bottomLeftCorner.moveTo(left, (top + width) - cornerLength);
        bottomLeftCorner.lineTo(left, top + width);
        bottomLeftCorner.lineTo(left + cornerLength, top + width);
        bottomRightCorner.reset();
        bottomRightCorner.moveTo(left + width, (top + width) - cornerLength);
        bottomRightCorner.lineTo(left + width, top + width);
        bottomRightCorner.lineTo((left + width) - cornerLength, top + width);
    }

    /**
     * The argument is the maximum text width. The title is 31-size bold on one line; the subtitle
     * is 16-size with up to two lines, using labelIndex or scanSubtitle when it is 0.
     */
    public final void updateLabels(int i) {
        NumericValue numericValue = new NumericValue();
        int i2 = labelIndex;
        if (i2 == 0) {
            i2 = R.string.scanSubtitle;
        }
        topLabel = new TextLayout.Builder(LayoutDirection.getString(R.string.scanTitle), i, TextStyles.ofSize(31f), numericValue).bold().gravity(2).singleLine().build();
        bottomLabel = new TextLayout.Builder(LayoutDirection.getString(i2), i, TextStyles.ofSize(16f), numericValue).gravity(2).maxLines(2).build();
    }

    @Override
    public void onScanFinished() {
        // Stops the expand and move animations and starts the loop, then snaps the drawn square
        // straight back to the resting frame.
        finishing = true;
        expandAnimator.changeVisibility(false, false);
        moveAnimator.changeVisibility(false, false);
        loopAnimator.changeVisibility(true, true);
        animatedRect.set(frameRect.left, frameRect.top, frameRect.size);
        updatePaths();
    }

    @Override
    public void onNothingDetected() {
        pulseAnimator.changeVisibility(true, true);
    }

    @Override
    public void setLabelRotation(float f) {
        labelRotation = f;
        invalidate();
    }

    /**
     * Here i is the source height, i2 the source width, and z picks a 250 ms instead of 150 ms
     * pulse. With a null rect, only the expand animator is shown and the square stays where it is.
     */
    @Override
    public void onDetected(RectF rectF, int i, int i2, int i3, boolean z) {
        if (finishing) {
            return;
        }
        pulseAnimator.changeVisibility(false, false);
        pulseAnimator.setDuration(z ? 250L : 150L);
        if (rectF == null) {
            expandAnimator.changeVisibility(true, false);
            return;
        }
        float viewWidth = (float)this.getWidth();
        float sourceWidth = (float)i2;
        float scaleX = viewWidth / sourceWidth;
        float viewHeight = (float)this.getHeight();
        float sourceHeight = (float)i;
        float scaleY = viewHeight / sourceHeight;
        float halfSourceWidth = sourceWidth / 2.0F;
        // Maps by centering, not scaling. Example: view width 1080, source width 720, left 200 and
        // right 500 give x = 540 + (200 - 360) = 380 and right = 680, so size = 300.
        float x = (float)this.getWidth() / 2.0F + (rectF.left - halfSourceWidth);
        float right = (float)this.getWidth() / 2.0F + (rectF.right - halfSourceWidth);
        float y = (float)this.getHeight() / 2.0F + (rectF.top - sourceHeight / 2.0F);
        float size;
        // In aspect mode 3 the rect is scaled by previewWidth / source width and view height /
        // source height; y and size come from the scaled rect, while x keeps its centered value.
        if (SettingsProvider.instance().getCameraAspectMode() == 3) {
            scaleX = (float)this.previewWidth / sourceWidth;
            RectF scaled = new RectF(rectF.left * scaleX, rectF.top * scaleY, rectF.right * scaleX, rectF.bottom * scaleY);
            y = scaled.top;
            size = Math.max(scaled.width(), scaled.height());
        } else {
            size = right - x;
        }

        if (this.debugEnabled) {
            String text = Strings.format("camera = %s x %s, view = %s x %s, cameraView = %s x %s\naspect = %s, zxing = %s\nsx: %s, sy: %s\nX: %s, Y: %s, size: %s\nSource bounds: %s (width: %s)", null, i, i2, this.getHeight(), this.getWidth(), this.cameraViewWidth, this.cameraViewHeight, SettingsProvider.instance().getCameraAspectMode(), z, scaleX, scaleY, x, y, size, rectF, rectF.width()).toString();
            this.debugLabel = new TextLayout.Builder(text, this.getWidth(), TextStyles.ofSize(14f), new DefaultLengthProvider()).build();
            this.lastResultRect = rectF;
            // The raw rect and its scaled copy are kept so drawChild can outline both.
            this.debugRect = new RectF(rectF.left * scaleX, rectF.top * scaleY, rectF.right * scaleX, rectF.bottom * scaleY);
        }

        this.animateToRect(x, y, size);
        this.expandAnimator.changeVisibility(true, true);
        this.loopAnimator.changeVisibility(false, true);
    }

    @Override
    public void setScanning(boolean scanning, boolean debug) {
        this.scanning = scanning;
        // Debug output turns on if either the caller or the settings request it.
        this.debugEnabled = debug || SettingsProvider.instance().isScannerDebugEnabled();
        this.finishing = false;
        // A zero size makes drawChild lay everything out again on the next draw.
        this.animatedRect.set(0.0F, 0.0F, 0.0F);
        this.invalidate();
    }

    @Override
    public void setLabelIndex(int i) {
        this.labelIndex = i;
        TextLayout label = this.topLabel;
        // Labels are rebuilt only if they already exist, reusing the title's width; otherwise the
        // first layout builds them with the new index.
        if (label != null) {
            this.updateLabels(label.getMaxWidth());
        }

    }

    @Override
    public boolean drawChild(Canvas canvas, View view, long j) {
        boolean result = super.drawChild(canvas, view, j);
        if (view instanceof PreviewLayout && this.scanning) {
            float size;
            float top;
            float left;
            // Reuse the current frame once the layout areas are known, otherwise lay them out again
            layout: {
                // The earlier layout is reused only when all three areas exist and the drawn
                // square has a nonzero size.
                if (this.bottomRect != null && this.frameArea != null && this.topRect != null) {
                    FocusRect current = this.animatedRect;
                    size = current.size;
                    if (size != 0.0F) {
                        left = current.left;
                        top = current.top;
                        break layout;
                    }
                }

                this.rotated90 = this.getDisplayRotation() == 90;
                this.upright = this.getDisplayRotation() == 0;
                int panelSize = DensityUtils.dp(136f);
                int rotation = this.getDisplayRotation();
                // For 0 and 180, a 136dp panel sits at the bottom, the top area takes half of the
                // rest and the frame area lies between. Example on 1080x1920 with a 408-pixel
                // panel: bottom starts at 1512, top ends at 756, and the frame area spans 756 to
                // 1512.
                if (rotation != 90) {
                    if (rotation != 270) {
                        this.bottomRect = new Rect(0, canvas.getHeight() - panelSize, canvas.getWidth(), canvas.getHeight());
                        this.topRect = new Rect(0, 0, canvas.getWidth(), (canvas.getHeight() - this.bottomRect.height()) / 2);
                        this.frameArea = new Rect(0, this.topRect.bottom, canvas.getWidth(), this.bottomRect.top);
                    } else {
                        // At 270 the panel is a left strip, the frame area runs from it to halfway
                        // across the rest plus spacing, and the top area fills the right side.
                        this.bottomRect = new Rect(0, 0, panelSize, canvas.getHeight());
                        int bottomRight = this.bottomRect.right;
                        this.frameArea = new Rect(bottomRight, 0, (int)(bottomRight + (canvas.getWidth() - this.bottomRect.right) / 2.0F) + DensityUtils.spacing(), canvas.getHeight());
                        this.topRect = new Rect(this.frameArea.right, 0, canvas.getWidth(), canvas.getHeight());
                    }
                } else {
                    // At 90 the panel is a right strip, and the bottom area takes half of the
                    // remaining width minus spacing.
                    this.topRect = new Rect(canvas.getWidth() - panelSize, 0, canvas.getWidth(), canvas.getHeight());
                    this.bottomRect = new Rect(0, 0, (canvas.getWidth() - this.topRect.width()) / 2 - DensityUtils.spacing(), canvas.getHeight());
                    this.frameArea = new Rect(this.bottomRect.right, 0, this.topRect.left, canvas.getHeight());
                }

                if (this.upright) {
                    // Upright, the square is two thirds of the preview's shorter side, truncated
                    // to an int, and centered in this view. A 1080x1920 preview gives size 720,
                    // left 180 and top 600 in a view of the same size.
                    size = (int)(Math.min(view.getWidth(), view.getHeight()) / 1.5F);
                    this.frameRect.size = size;
                    left = this.frameRect.left = ((float)this.getWidth() - size) / 2.0F;
                    top = this.frameRect.top = ((float)this.getHeight() - size) / 2.0F;
                    this.updateLabels((int)((float)this.topRect.width() / 1.5F));
                } else {
                    // In other rotations the square is two thirds of the frame area's width, inset
                    // by a quarter of its size from the frame area's top-left corner.
                    size = (float)this.frameArea.width() / 1.5F;
                    this.frameRect.size = size;
                    float inset = size / 4.0F;
                    left = (float)this.frameArea.left + inset;
                    this.frameRect.left = left;
                    top = this.frameRect.top = (float)this.frameArea.top + inset;
                    this.updateLabels((this.rotated90 ? this.bottomRect : this.topRect).width());
                }

                this.animatedRect.copyFrom(this.frameRect);
                // Only a PreviewSurface as the first child supplies previewWidth; otherwise the
                // previous value stays.
                View child = ((PreviewLayout)view).getChildAt(0);
                if (child instanceof PreviewSurface) {
                    this.previewWidth = ((PreviewSurface)child).previewWidth;
                }

                this.updatePaths();
            }

            Rect labelRect;
            if (this.rotated90) {
                labelRect = this.bottomRect;
            } else {
                labelRect = this.topRect;
            }

            // Four non-overlapping bands around the square: the full width above it, a left strip,
            // the part below it between its sides, and a right strip.
            canvas.drawRect(0.0F, 0.0F, (float)canvas.getWidth(), top, this.maskPaint);
            canvas.drawRect(0.0F, top, left, (float)this.getHeight(), this.maskPaint);
            float frameRight = left + size;
            canvas.drawRect(left, top + size, frameRight, (float)this.getHeight(), this.maskPaint);
            canvas.drawRect(frameRight, top, (float)canvas.getWidth(), (float)this.getHeight(), this.maskPaint);
            canvas.drawPath(this.topLeftCorner, this.framePaint);
            canvas.drawPath(this.topRightCorner, this.framePaint);
            canvas.drawPath(this.bottomLeftCorner, this.framePaint);
            canvas.drawPath(this.bottomRightCorner, this.framePaint);
            if (this.topLabel != null && this.bottomLabel != null) {
                int titleHeight = DensityUtils.dp(31f);
                int gap = DensityUtils.dp(6f);
                int centerY;
                if (this.upright) {
                    // Upright, labels center four title heights above the frame. With a 93-pixel
                    // title height that is 372 pixels above frame top.
                    centerY = (int)(this.frameRect.top - (titleHeight << 2));
                } else {
                    centerY = labelRect.centerY();
                }

                // Rotation is applied around the label center between save and restore, so the
                // later debug drawing stays unrotated. The title goes above centerY and the
                // subtitle below it.
                canvas.save();
                canvas.rotate(this.labelRotation, labelRect.centerX(), centerY);
                this.topLabel.draw(canvas, labelRect.left, labelRect.right, 0, centerY - titleHeight - gap, null, this.labelAlpha);
                this.bottomLabel.draw(canvas, labelRect.left, labelRect.right, 0, centerY + gap, null, this.labelAlpha);
                canvas.restore();
            }

            if (this.debugEnabled) {
                TextLayout label = this.debugLabel;
                if (label != null) {
                    label.drawAt(canvas, 0, DensityUtils.spacing());
                }

                if (this.lastResultRect != null) {
                    // The raw and scaled rects are outlined in two other colors, then -65536,
                    // which is the constructor's 0xFFFF0000, is set again.
                    this.debugPaint.setColor(-16711936);
                    canvas.drawRect(this.lastResultRect, this.debugPaint);
                    this.debugPaint.setColor(-16776961);
                    canvas.drawRect(this.debugRect, this.debugPaint);
                    this.debugPaint.setColor(-65536);
                }
            }
        }

        return result;
    }

    @Override
    public void onAnimationUpdate(int i, float f, float f2, ValueAnimator2 valueAnimator2) {
        // Here i is the animator id and f its interpolated progress.
        if (i == 0) {
            this.animatedRect.left = MathExtensionsKt.lerpFloat(this.startRect.left, this.endRect.left, f);
            this.animatedRect.top = MathExtensionsKt.lerpFloat(this.startRect.top, this.endRect.top, f);
            this.animatedRect.size = MathExtensionsKt.lerpFloat(this.startRect.size, this.endRect.size, f);
            this.updatePaths();
            invalidate();
            return;
        }
        if (i == 3) {
            // The overshoot interpolator can push f past 1, so it goes through clampFloat before
            // it becomes the label alpha.
            this.labelAlpha = MathExtensionsKt.clampFloat(f);
            invalidate();
            return;
        }
        if (i == 1 && f > 0.25f) {
            this.loopAnimator.cancel();
        }
    }

    @Override
    public void onAnimationEnd(int i, float f, ValueAnimator2 valueAnimator2) {
        // When expand completes and continuous scanning is off, the scan is finished through
        // loadRequest, which must then be a ScanRequest. With continuous scanning on, nothing
        // happens.
        if (i == 1 && f == 1.0f) {
            if (!SettingsProvider.instance().isContinuousScanEnabled()) {
                ScanRequest sr = (ScanRequest) loadRequest;
                sr.finishScan();
                this.expandAnimator.changeVisibility(false, false);
                return;
            }
        } else if (i == 2 && f == 1.0f) {
            this.expandAnimator.changeVisibility(false, false);
            this.loopAnimator.changeVisibility(true, true);
            FocusRect focusRect = this.frameRect;
            this.animateToRect(focusRect.left, focusRect.top, focusRect.size);
        }
    }

}
