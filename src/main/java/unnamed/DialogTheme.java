/*
 * Fixed ARGB dialog colours, a light system alert style, and a lookup that hands theme colour ids
 * to RippleDrawables.
 */
package unnamed;

/** The colours of dialogs: the current theme's. */
public final class DialogTheme {
  private DialogTheme() { }

  public static int getThemeColorById(int colorId) {
    return RippleDrawables.getThemeColorById(colorId);
  }

  public static int backgroundColor() {
    return 0xffffffff;
  }

  public static int textColor() {
    return 0xff222222;
  }

  public static int accentColor() {
    return 0xff3a8ee6;
  }

  public static int dialogTheme() {
    return android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
  }
}
