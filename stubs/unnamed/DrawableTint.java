package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Stand-in for androidx.core's DrawableCompat under the name (and the short member names) that
 * the copied appcompat code calls; every member hands on to the served DrawableCompat.
 */
public final class DrawableTint {
  private DrawableTint() {}

  public static boolean g(Drawable drawable) { return DrawableCompat.isAutoMirrored(drawable); }

  public static void i(Drawable drawable, boolean mirrored) { DrawableCompat.setAutoMirrored(drawable, mirrored); }

  public static void j(Drawable drawable, float x, float y) { DrawableCompat.setHotspot(drawable, x, y); }

  public static void k(Drawable drawable, int left, int top, int right, int bottom) {
    DrawableCompat.setHotspotBounds(drawable, left, top, right, bottom);
  }

  public static void m(Drawable drawable, int tint) { DrawableCompat.setTint(drawable, tint); }

  /** The app's own code calls setTint by this name. */
  public static void tint(Drawable drawable, int tint) { DrawableCompat.setTint(drawable, tint); }

  public static void n(Drawable drawable, ColorStateList tint) { DrawableCompat.setTintList(drawable, tint); }

  public static void o(Drawable drawable, PorterDuff.Mode mode) { DrawableCompat.setTintMode(drawable, mode); }

  public static void setTintList(Drawable drawable, ColorStateList tint) { n(drawable, tint); }

  public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) { o(drawable, mode); }

  public static Drawable wrap(Drawable drawable) { return DrawableCompat.wrap(drawable); }
}
