package unnamed;

/** The colour of the default text colour set (DefaultPositionProvider): the theme's text colour. */
public final class ShadowDefaults {
  private ShadowDefaults() { }

  public static int getShadowColor() {
    return RippleDrawables.getThemeColorById(21);
  }
}
