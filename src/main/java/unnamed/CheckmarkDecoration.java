/*
 * Draws a drawable at the right edge of a view, centred vertically, and reports its bounds and the
 * width it takes. A visibility flag turns off drawing, shrinks the reported width to zero and
 * makes the bounds cover the whole view.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public class CheckmarkDecoration implements ViewDecorator, BoundsView.Listener {
   public final Drawable drawable;
   public final int padding;
   public boolean visible = true;

   public CheckmarkDecoration(int drawableRes, int padding) {
      this.drawable = DrawableCombiner.loadDrawable(drawableRes);
      this.padding = padding;
   }

   /**
    * The left edge sits 16dp in from the right side of the view.
    */
   public final int getLeftPosition(View view) {
      return view.getWidth() - this.drawable.getIntrinsicWidth() - DensityUtils.dp(16.0F);
   }

   public final int getTopPosition(View view) {
      return Math.round((view.getHeight() - this.drawable.getIntrinsicHeight()) / 2.0F);
   }

   @Override
   public void drawForeground(View view, Canvas canvas) {
      if (this.visible) {
         DrawableCombiner.drawDrawable(canvas, this.drawable, this.getLeftPosition(view), this.getTopPosition(view), PaintCache.getPaint(this.padding));
      }
   }

   @Override
   public void drawBackground(View view, Canvas canvas) {
      ViewDrawHelper.draw(this, view, canvas);
   }

   @Override
   public void getBounds(View view, Rect rect) {
      if (this.visible) {
         int left = this.getLeftPosition(view);
         int top = this.getTopPosition(view);
         // At density 1, a 200x48 view and a 24x24 drawable give left 160 and top
         // round(24/2.0)=12, so the rect is (160,12,184,36).
         rect.set(left, top, this.drawable.getIntrinsicWidth() + left, this.drawable.getIntrinsicHeight() + top);
         // A negative inset grows the rect by 10dp above and below, so the example becomes
         // (160,2,184,46).
         rect.inset(0, -DensityUtils.dp(10.0F));
      } else {
         view.getDrawingRect(rect);
      }
   }

   @Override
   public int getWidth() {
      // Shifting by one doubles the 16dp margin, so at density 1 a 24px drawable reports 32+24=56.
      return this.visible ? (DensityUtils.dp(16.0F) << 1) + this.drawable.getIntrinsicWidth() : 0;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }
}
