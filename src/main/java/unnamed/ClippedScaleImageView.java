/*
 * Draws a subsampling scale image view inside a content box of a given size. The box is inset by
 * its own stored padding and can be clipped to a rectangle with four separate corner radii.
 * setShape stores this geometry and invalidates only when something changed. onDraw centers the
 * box in the view's padded area and clips to it. When any radius is set, onDraw first narrows the
 * box to the fitted image bounds, then clips to a rounded path.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ClippedScaleImageView extends SubsamplingScaleImageView {
   public final RectF padding = new RectF();
   public float contentWidth;
   public float contentHeight;
   public float radiusTopLeft;
   public float radiusTopRight;
   public float radiusBottomRight;
   public float radiusBottomLeft;
   public final Path clipPath = new Path();

   public ClippedScaleImageView(Context context) {
      super(context);
   }

   /**
    * All zeros make onDraw skip clipping and draw the image as the base view would.
    */
   public void reset () {
      setShape(0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
   }

   /**
    * Values are compared with exact float equality, and updateRect is the first operand, so it
    * runs on every call; a redraw is requested only when at least one value differs.
    */
   public void setShape (
     float contentWidth, float contentHeight,
     float paddingLeft, float paddingTop, float paddingRight, float paddingBottom,
     float radiusTopLeft, float radiusTopRight, float radiusBottomRight, float radiusBottomLeft) {
      // updateRect stores the padding and reports whether it changed
      if (GeometryUtils.updateRect(padding, paddingLeft, paddingTop, paddingRight, paddingBottom) ||
          this.contentWidth != contentWidth || this.contentHeight != contentHeight ||
          this.radiusTopLeft != radiusTopLeft || this.radiusTopRight != radiusTopRight ||
          this.radiusBottomRight != radiusBottomRight || this.radiusBottomLeft != radiusBottomLeft
      ) {
         this.contentWidth = contentWidth;
         this.contentHeight = contentHeight;
         this.radiusTopLeft = radiusTopLeft;
         this.radiusTopRight = radiusTopRight;
         this.radiusBottomRight = radiusBottomRight;
         this.radiusBottomLeft = radiusBottomLeft;
         invalidate();
      }
   }

   @Override
   public void onDraw(Canvas canvas) {
      final float contentWidth = this.contentWidth, contentHeight = this.contentHeight;

      // A zero content size, or no inset and no rounding, needs no clip, so the base drawing is
      // used unchanged.
      if (contentWidth == 0 || contentHeight == 0 ||
         (padding.left == 0 && padding.top == 0 && padding.right == 0 && padding.bottom == 0 &&
          radiusTopLeft == 0 && radiusTopRight == 0 && radiusBottomRight == 0 && radiusBottomLeft == 0)) {
         super.onDraw(canvas);
         return;
      }

      final int paddingLeft = getPaddingLeft();
      final int paddingTop = getPaddingTop();
      final int paddingRight = getPaddingRight();
      final int paddingBottom = getPaddingBottom();

      // Center of the area left after the view's own padding; for example, width 300 with left 10
      // and right 30 gives 10 + 260 / 2 = 140.
      final float centerX = paddingLeft + (getMeasuredWidth() - paddingLeft - paddingRight) / 2f;
      final float centerY = paddingTop + (getMeasuredHeight() - paddingTop - paddingBottom) / 2f;

      // Saved so that the clips below are undone by the restore after drawing.
      final int state = CanvasUtils.save(canvas);
      RectF r = ColorStateUtils.obtainRect();
      // Content box of contentWidth by contentHeight, centered on that point and shrunk on each
      // side by the stored padding.
      r.set(
        centerX - contentWidth / 2 + padding.left,
        centerY - contentHeight / 2 + padding.top,
        centerX + contentWidth / 2 - padding.right,
        centerY + contentHeight / 2 - padding.bottom
      );
      canvas.clipRect(r);
      if (radiusTopLeft != 0 || radiusTopRight != 0 || radiusBottomRight != 0 || radiusBottomLeft != 0) {
        // Source image size, swapped for 90-degree orientations so that it matches how the image
        // appears on screen.
        int sw = getSWidth();
        int sh = getSHeight();
        if (GeometryUtils.isRotated90(getOrientation())) {
          int t = sw;
          sw = sh;
          sh = t;
        }
        // Fit-inside scale; for example, a 1000x500 source in a 400x400 view gives min(0.4, 0.8) =
        // 0.4, which yields a 400x200 image.
        float scale = Math.min((float) getMeasuredWidth() / sw, (float) getMeasuredHeight() / sh);
        int width = (int) (sw * scale);
        int height = (int) (sh * scale);
        // Rounded corners follow the intersection of the content box and the fitted image
        // rectangle, so they fall on visible image edges; non-positive fitted sizes leave the box
        // as it is.
        if (width > 0 && height > 0) {
          r.left = Math.max(r.left, centerX - width / 2f);
          r.top = Math.max(r.top, centerY - height / 2f);
          r.right = Math.min(r.right, centerX + width / 2f);
          r.bottom = Math.min(r.bottom, centerY + height / 2f);
        }
        clipPath.reset();
        RoundedPathHelper.addRoundedRect(clipPath, r, radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft);
        CanvasUtil.clipPath(canvas, clipPath);
      }
      // The base drawing happens inside the clip, and the saved canvas state is then restored.
      super.onDraw(canvas);
      CanvasUtils.restore(canvas, state);
   }
}
