package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;

/** Colour filters for tinting drawables. */
public final class ColorStateUtils {
  private ColorStateUtils() { }

  private static final RectF RECT = new RectF();

  /** A shared rectangle for one draw pass (UI thread only). */
  public static RectF obtainRect() {
    return RECT;
  }

  public static ColorFilter toColorFilter(int color) {
    return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
  }
}
