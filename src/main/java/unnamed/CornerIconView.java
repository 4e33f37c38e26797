/*
 * Draws four outlined rounded squares around the view's centre, one per quadrant, each with an
 * icon centred inside it. initIcons loads the four drawables together and is also called from
 * onDraw. A view whose icons were cleared by performDestroy therefore reloads them on its next
 * draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class CornerIconView extends View implements Destroyable {
    public Drawable upperLeftIcon;
    public Drawable upperRightIcon;
    public Drawable lowerLeftIcon;
    public Drawable lowerRightIcon;

    public CornerIconView (Context context) {
        super(context);
        initIcons();
    }

    @Override
    public void performDestroy () {
        // upperLeftIcon is the only field tested here and in initIcons, so it acts as the marker
        // for the whole set of four.
        if (upperLeftIcon != null) {
            this.upperLeftIcon = null;
            this.lowerLeftIcon = null;
            this.lowerRightIcon = null;
            this.upperRightIcon = null;
        }
    }

    /**
     * Offsets from the rectangle's centre by half the drawable's minimum size. The halving is
     * integer division, so an icon 25px wide starts at centerX - 12 and sits half a pixel right of
     * centre.
     */
    public static void drawIcon (Canvas c, RectF in, Drawable icon, Paint paint) {
        DrawableCombiner.drawDrawable(c, icon, in.centerX() - icon.getMinimumWidth() / 2, in.centerY() - icon.getMinimumHeight() /  2, paint);
    }

    private void initIcons () {
        if (this.upperLeftIcon == null) {
            this.upperLeftIcon = DrawableCombiner.getDrawable(getResources(), R.drawable.baseline_sd_card_alert_24);
            this.lowerLeftIcon = DrawableCombiner.getDrawable(getResources(), R.drawable.baseline_bolt_24);
            this.lowerRightIcon = DrawableCombiner.getDrawable(getResources(), R.drawable.baseline_data_exploration_24);
            this.upperRightIcon = DrawableCombiner.getDrawable(getResources(), R.drawable.baseline_free_breakfast_24);
        }
    }

    @Override
    public void onDraw (Canvas c) {
        initIcons();

        // Each cell is size wide and kept spacing away from both centre lines. Its edges are inset
        // by half the stroke width, so the stroke, drawn centred on the edge, stays within the
        // size-by-size cell.
        final int centerX = getMeasuredWidth() / 2;
        final int centerY = getMeasuredHeight() / 2;
        final int size = DensityUtils.dp(36f);
        final int spacing = DensityUtils.dp(2f);
        final int radius = DensityUtils.dp(3f);

        final int color = RippleDrawables.getStrokeColor();
        final int strokeWidth = DensityUtils.dp(2f);
        final Paint paint = ColorConverter.getIconPaint();
        final RectF rectF = ColorConverter.getTempRect();

        // Example at 1px per dp: size 36, spacing 2 and stroke 2 give left = centerX - 37 and
        // right = centerX - 3. With the stroke's outer 1px, the outline spans centerX - 38 to
        // centerX - 2.
        rectF.left = centerX - spacing - size + strokeWidth / 2;
        rectF.right = centerX - spacing - strokeWidth / 2;
        rectF.top = centerY - spacing - size + strokeWidth / 2;
        rectF.bottom = centerY - spacing - strokeWidth / 2;
        c.drawRoundRect(rectF, radius, radius, ColorConverter.getStrokePaint(color, strokeWidth));
        drawIcon(c, rectF, upperLeftIcon, paint);

        // The same RectF is reused, and each step changes only one pair of edges. The order
        // upper-left, lower-left, lower-right, upper-right keeps it that way, so this step moves
        // only the vertical edges.
        rectF.top = centerY + spacing + strokeWidth / 2;
        rectF.bottom = centerY + spacing + size - strokeWidth / 2;
        c.drawRoundRect(rectF, radius, radius, ColorConverter.getStrokePaint(color, strokeWidth));
        drawIcon(c, rectF, lowerLeftIcon, paint);

        rectF.left = centerX + spacing + strokeWidth / 2;
        rectF.right = centerX + spacing + size - strokeWidth / 2;
        c.drawRoundRect(rectF, radius, radius, ColorConverter.getStrokePaint(color, strokeWidth));
        drawIcon(c, rectF, lowerRightIcon, paint);

        rectF.top = centerY - spacing - size + strokeWidth / 2;
        rectF.bottom = centerY - spacing - strokeWidth / 2;
        c.drawRoundRect(rectF, radius, radius, ColorConverter.getStrokePaint(color, strokeWidth));
        drawIcon(c, rectF, upperRightIcon, paint);
    }
}
