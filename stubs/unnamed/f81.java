package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/**
 * Stand-in for androidx.core's CompoundButtonCompat under its short name (and short member
 * names); hands on to the served class.
 */
public final class f81 {
  private f81() {}

  /** getButtonDrawable */
  public static Drawable a(CompoundButton button) { return CompoundButtonCompat.getButtonDrawable(button); }

  /** setButtonTintList */
  public static void b(CompoundButton button, ColorStateList tint) { CompoundButtonCompat.setButtonTintList(button, tint); }

  /** setButtonTintMode */
  public static void c(CompoundButton button, PorterDuff.Mode mode) { CompoundButtonCompat.setButtonTintMode(button, mode); }
}
