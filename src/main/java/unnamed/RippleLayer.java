package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A background layer filled with a theme colour (by colour id), with optional round corners. A
 * theme set on it answers for the colour instead of the current theme.
 */
public class RippleLayer extends Drawable {
  private int colorId;
  private final float cornerRadius;
  private ThemeSource theme;
  private final RectF rect = new RectF();

  public RippleLayer(int colorId) {
    this(colorId, 0f);
  }

  /** cornerRadius in dp. */
  public RippleLayer(int colorId, float cornerRadius) {
    this.colorId = colorId;
    this.cornerRadius = cornerRadius;
  }

  public int getColorId() {
    return colorId;
  }

  public void setColorId(int colorId) {
    if (this.colorId != colorId) {
      this.colorId = colorId;
      invalidateSelf();
    }
  }

  public void setTheme(ThemeSource theme) {
    this.theme = theme;
    invalidateSelf();
  }

  public int getColor() {
    return theme != null ? theme.getColor(colorId) : RippleDrawables.getThemeColorById(colorId);
  }

  @Override
  public void draw(Canvas canvas) {
    rect.set(getBounds());
    if (cornerRadius == 0f) {
      canvas.drawRect(rect, ColorConverter.getFillPaint(getColor()));
    } else {
      float radius = DensityUtils.dp(cornerRadius);
      canvas.drawRoundRect(rect, radius, radius, ColorConverter.getFillPaint(getColor()));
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
