package androidx.appcompat.widget;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for appcompat's DrawableUtils under the name the copied view helpers call; it sits in
 * appcompat's package so it can hand on to the package-private fixDrawable.
 */
public final class DrawableFixes {
  private DrawableFixes() {}

  public static void fixDrawable(Drawable drawable) {
    DrawableUtils.fixDrawable(drawable);
  }

  public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
    return DrawableUtils.parseTintMode(value, defaultMode);
  }
}
