package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import me.vkryl.android.widget.FrameLayoutFix;

public class ProgressPreviewView extends PreviewViewBase {
    /**
     * Shared as the out array for getLocationOnScreen; its values are read immediately after each
     * call.
     */
    public static final int[] SCREEN_LOCATION = new int[2];

    /**
     * Degrees of the ring taken up by the stroke width. updateAnimation sets it and dispatchDraw
     * subtracts it from the arc sweep.
     */
    public float strokeAngle;
    public DualLayer imageReceiver;
    public final RectF animatedRect = new RectF();
    public final RectF insetRect = new RectF();
    public final Rect roundedRect = new Rect();
    public AlphaView alphaView;
    public View videoView;

    /**
     * Stays null until layout finds a source view. updateAnimation then falls back to a copy of
     * the target, so the square starts in place and only fades.
     */
    public RectF sourceRect;
    public final RectF targetRect = new RectF();


    @Override
    public long getDuration(long defaultDuration) {
        // Scales the default duration by the preview size through GeometryUtils.
        return GeometryUtils.scaleDuration(computeSize(), defaultDuration);
    }

    @Override
    public int getMinHeight() {
        return 0;
    }

    @Override
    public void onProgressChanged(float progress) {
        containerView.invalidate();
    }

    private static int computeSize() {
        // Example: a 1080px shortest side at 2px per dp gives min(1080 - 160, 1280) = 920.
        return Math.min(DensityUtils.getScreenMinSize() - DensityUtils.dpToPx(80f), DensityUtils.dpToPx(640f));
    }

    @Override
    public boolean prepareFrame(FrameInfo frameInfo, ValueAnimator2 animator) {
        // Positions are recomputed, so interpolation for this frame starts from the source
        // rectangle.
        updateAnimation(getProgress());
        return super.prepareFrame(frameInfo, animator);
    }

    @Override
    public void layoutContent() {
        if (sourceView != null) {
            sourceRect = new RectF();
            sourceView.getLocationOnScreen(SCREEN_LOCATION);
            // The source is the anchor's rectangle offset by the source view's screen position.
            int left = SCREEN_LOCATION[0] + anchor.getAnchorLeft();
            int top = SCREEN_LOCATION[1] + anchor.getAnchorTop();
            int width = anchor.getAnchorWidth();
            int height = anchor.getAnchorHeight();
            sourceRect.set(left, top, left + width, top + height);
        } else {
            sourceRect = null;
        }
        // Geometry is recomputed before the base layout runs, so it starts from the new source
        // rectangle.
        updateAnimation(getProgress());
        super.layoutContent();
    }

    @Override
    public void updateAnimation(float fraction) {
        int width = containerView.getMeasuredWidth();
        int height = containerView.getMeasuredHeight();
        int size = computeSize();
        // Nothing updates until the container has been measured; onMeasure runs this again once
        // sizes exist.
        if (width != 0 && height != 0) {
            // Centred square: a 1080x1920 container with size 920 gives (80, 500, 1000, 1420).
            this.targetRect.set((float) (width - size) / 2.0f, (float) (height - size) / 2.0f, (float) (width + size) / 2.0f, (float) (height + size) / 2.0f);
            RectF sourceRect = this.sourceRect;
            if (sourceRect == null) {
                // Copied, so the source does not follow later changes to targetRect.
                sourceRect = new RectF(this.targetRect);
                this.sourceRect = sourceRect;
            }
            // Fraction 0 gives the source and 1 gives the target: halfway between a left of 40 and
            // a left of 80 gives 60.
            this.animatedRect.set(
                MathExtensionsKt.lerpFloat(sourceRect.left, this.targetRect.left, fraction),
                MathExtensionsKt.lerpFloat(this.sourceRect.top, this.targetRect.top, fraction),
                MathExtensionsKt.lerpFloat(this.sourceRect.right, this.targetRect.right, fraction),
                MathExtensionsKt.lerpFloat(this.sourceRect.bottom, this.targetRect.bottom, fraction));
            // Rounded to whole pixels for the layer's integer bounds.
            this.animatedRect.round(this.roundedRect);

            imageReceiver.setBounds(this.roundedRect.left, this.roundedRect.top, this.roundedRect.right, this.roundedRect.bottom);
            insetRect.set(animatedRect);
            // A negative inset grows the rectangle by 10dp on every side, so the ring sits outside
            // the image.
            insetRect.inset(-DensityUtils.dpToPx(10f), -DensityUtils.dpToPx(10f));

            // The video container fades in with the same fraction that moves it.
            alphaView.setAlpha(fraction);
            alphaView.setTranslationX(animatedRect.left);
            alphaView.setTranslationY(animatedRect.top);
            // Pivots are at the top-left, so the translation places that corner and the scale is
            // relative to the full target size: an animated width of 460 against a target of 920
            // gives 0.5.
            alphaView.setScaleX(animatedRect.width() / targetRect.width());
            alphaView.setScaleY(animatedRect.height() / targetRect.height());

            // Angle the stroke width takes up on the circumference of the inset rect
            strokeAngle = (float) ((double) ColorConverter.getDefaultPaint().getStrokeWidth() / (int) (Math.PI * 2 * (insetRect.width() / 2f))) * 360f;
            host.setProgress(fraction);
            // The background reaches 90% black at full progress; at fraction 0.5 it is 45%.
            containerView.setBackgroundColor(ColorUtils.withAlphaFactor(fraction * 0.9f, 0xFF000000));
            containerView.invalidate();
        }
    }

    /**
     * The image layer is destroyed before the base teardown.
     */
    @Override
    public void onDestroy() {
        imageReceiver.destroy();
        super.onDestroy();
    }

    @Override
    public FrameLayoutFix createContentView(Context context) {
        containerView = new PreviewFrameLayout(context);

        final int size = computeSize();

        imageReceiver = new DualLayer(containerView, (size / 2));
        anchor.addLayer(imageReceiver);

        alphaView = new AlphaView(context);
        alphaView.setAlpha(getProgress());
        // Laid out at full target size; updateAnimation only scales and translates it.
        alphaView.setLayoutParams(FrameLayoutFix.newParams(size, size));
        // A top-left pivot keeps scaling anchored at the translated corner.
        alphaView.setPivotX(0f);
        alphaView.setPivotY(0f);

        videoView = new TextureView(context);
        // The video fills alphaView.
        videoView.setLayoutParams(FrameLayoutFix.newParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        alphaView.addView(videoView);
        containerView.addView(alphaView);

        return containerView;
    }

    public class PreviewFrameLayout extends FrameLayoutFix {
        public final Drawable icon;
        public final Paint arcPaint = new Paint(ColorConverter.getDefaultPaint());

        public PreviewFrameLayout(Context context) {
            super(context);
            this.icon = DrawableCombiner.getDrawable(context.getResources(), Drawables.previewIcon);
        }

        @Override
        public void dispatchDraw(Canvas canvas) {
            float progress = getProgress();
            float alpha = progress * progress;
            // The icon is centred horizontally, 38dp above the top of the animated square.
            DrawableCombiner.drawAt(canvas, icon, animatedRect.centerX(), (animatedRect.top - DensityUtils.dpToPx(38f)), PaintCache.getPaintWithAlpha(374, alpha));
            imageReceiver.setAlpha(progress);
            if (imageReceiver.isReady()) {
                // The background is drawn only once the layer is ready, with the radius set to
                // half the rounded width.
                imageReceiver.drawBackground(canvas, (roundedRect.width() / 2.0f));
            }
            imageReceiver.draw(canvas);
            arcPaint.setStrokeWidth(DensityUtils.dpToPx(4f));
            arcPaint.setColor(ColorUtils.withAlphaFactor(alpha, 0xffffffff));
            // The arc starts at the top (-90 degrees). With a transition value of 0.5 and
            // strokeAngle 4.6 the sweep is -177.7, which Canvas draws counterclockwise; a value of
            // 1 draws nothing.
            canvas.drawArc(insetRect, -90f, (360f - strokeAngle) * (getTransitionValue() - 1f), false, arcPaint);
            // Children, including the video, are drawn after the icon, image and arc, so they
            // appear on top.
            super.dispatchDraw(canvas);
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            // commit and prepare on the image layer are paired with window attachment and
            // detachment.
            imageReceiver.commit();
        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            imageReceiver.prepare();
        }

        @Override
        public void onMeasure(int widthSpec, int heightSpec) {
            super.onMeasure(widthSpec, heightSpec);
            // Geometry is recomputed after every measure, so size changes move the square.
            ProgressPreviewView.this.updateAnimation(getProgress());
        }
    }

    @Override
    public void attachVideo(VideoSink videoSink) {
        // Chooses the sink call from the view's actual class; createContentView installs a
        // TextureView.
        if (videoView instanceof  SurfaceView) {
            videoSink.setSurfaceView((SurfaceView) videoView);
        } else {
            videoSink.setTextureView((TextureView) videoView);
        }
    }

    public ProgressPreviewView(Context context, AccountContext accountContext) {
        super(context, accountContext);
    }
}
