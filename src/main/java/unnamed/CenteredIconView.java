/*
 * Draws one icon centered in the view, over whatever the superclass draws, and tints it by the
 * view's active factor. At factor 0 or 1 it uses a cached paint. Between those values it builds a
 * paint from a blend of two theme colors.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class CenteredIconView extends ActiveStateView {
   public final Drawable icon;

   public CenteredIconView(Context context) {
      super(context);
      this.icon = DrawableCombiner.getDrawable(context.getResources(), Icons.centeredIcon);
   }

   @Override
   public void dispatchDraw(Canvas canvas) {
      // Runs first so the icon is painted on top of the children rather than under them.
      super.dispatchDraw(canvas);
      // Uses the measured size, so the center is only right once the view has been measured.
      float cx = (float)this.getMeasuredWidth() / 2.0F;
      float cy = (float)this.getMeasuredHeight() / 2.0F;
      float factor = this.getActiveFactor();
      // The exact endpoints use the cached paints for ids 33 and 13. The blend below uses the same
      // two ids, so the tint changes smoothly into these paints at either end.
      if (factor == 0.0F) {
         DrawableCombiner.drawCentered(canvas, this.icon, cx, cy, PaintCache.getPaint(33));
      } else if (factor == 1.0F) {
         DrawableCombiner.drawCentered(canvas, this.icon, cx, cy, PaintCache.getPaint(13));
      } else {
         // Blend between the inactive and active colors
         DrawableCombiner.drawCentered(
            canvas,
            this.icon,
            cx,
            cy,
            ColorConverter.colorPaint(ColorUtils.interpolate(RippleDrawables.getThemeColorById(33), RippleDrawables.getThemeColorById(13), factor))
         );
      }
   }
}
