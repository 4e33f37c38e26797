package unnamed;

/** The colours of dialogs: the current theme's. */
public final class DialogTheme {
  private DialogTheme() { }

  public static int getThemeColorById(int colorId) {
    return RippleDrawables.getThemeColorById(colorId);
  }
}
