package unnamed;

import android.graphics.RectF;

/** A shared rectangle for one draw pass (UI thread only). */
public final class ColorStateUtils {
  private ColorStateUtils() { }

  private static final RectF RECT = new RectF();

  public static RectF obtainRect() {
    return RECT;
  }
}
