package unnamed;

/** Colours of the current theme, by theme colour id. */
public final class Theme {
  private Theme() {
  }

  public static int getColor(int colorId) {
    return RippleDrawables.getThemeColorById(colorId);
  }
}
