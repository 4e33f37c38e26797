package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** Colour filters for tinting drawables. */
public final class ColorStateUtils {
  private ColorStateUtils() { }

  public static ColorFilter toColorFilter(int color) {
    return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
  }
}
