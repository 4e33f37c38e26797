package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A round rectangle filled with a theme colour (by colour id); the pressed variant lays the pressed
 * shade (theme colour 4, half alpha) over it.
 */
public class RoundRectLayer extends Drawable {
  private final int colorId;
  private final float radius;
  private final boolean pressed;
  private final RectF rect = new RectF();

  /** radius in dp. */
  public RoundRectLayer(int colorId, float radius, boolean pressed) {
    this.colorId = colorId;
    this.radius = radius;
    this.pressed = pressed;
  }

  @Override
  public void draw(Canvas canvas) {
    rect.set(getBounds());
    float r = DensityUtils.dp(radius);
    canvas.drawRoundRect(rect, r, r, ColorConverter.getFillPaint(RippleDrawables.getThemeColorById(colorId)));
    if (pressed) {
      canvas.drawRoundRect(rect, r, r, ColorConverter.getFillPaint(ColorUtils.withAlphaFactor(0.5f, RippleDrawables.getThemeColorById(4))));
    }
  }

  @Override
  public void setAlpha(int alpha) { }

  @Override
  public void setColorFilter(ColorFilter colorFilter) { }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
