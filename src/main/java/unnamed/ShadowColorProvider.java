package unnamed;

/** The colour of the secondary text colour set (DelegatingCounter): the theme's secondary text colour. */
public final class ShadowColorProvider {
  private ShadowColorProvider() { }

  public static int getShadowColor() {
    return RippleDrawables.getThemeColorById(23);
  }
}
