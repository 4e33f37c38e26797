package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable that paints its own colours: alpha and colour filter are ignored, and it is translucent. */
public abstract class BaseDrawable extends Drawable {
  @Override
  public void setAlpha(int alpha) { }

  @Override
  public void setColorFilter(ColorFilter colorFilter) { }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
