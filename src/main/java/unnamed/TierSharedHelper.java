package unnamed;

/** The defaults of VariantRegistry.TertiaryVariant, the sets of an article's text. */
public final class TierSharedHelper {
  private TierSharedHelper() { }

  /** The text colour id of an article's plain text: the theme's text colour. */
  public static int defaultTier() {
    return 21;
  }

  /** An article's secondary text is its own text colour at half alpha. */
  public static int getMaximum(VariantRegistry.TertiaryVariant set) {
    return ColorUtils.withAlphaFactor(0.5f, set.getIndex());
  }
}
