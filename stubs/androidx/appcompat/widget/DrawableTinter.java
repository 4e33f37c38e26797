package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for appcompat's drawable tinting under the name the copied image helper calls; it sits
 * in appcompat's package so it can hand on to the package-private AppCompatDrawableManager.
 */
public final class DrawableTinter {
  private DrawableTinter() {}

  public static void tint(Drawable drawable, unnamed.TintInfo tint, int[] state) {
    TintInfo served = new TintInfo();
    served.mTintList = tint.tintList;
    served.mTintMode = tint.tintMode;
    served.mHasTintList = tint.hasTintList;
    served.mHasTintMode = tint.hasTintMode;
    AppCompatDrawableManager.tintDrawable(drawable, served, state);
  }
}
