package unnamed;

/** What a ShadowParamsWrapper takes its text colour from: a theme colour id. */
public interface ShadowSource {
  int getColorId();

  /** The source's colour in the current theme. */
  static int colorOf(ShadowSource source) {
    return RippleDrawables.getThemeColorById(source.getColorId());
  }
}
