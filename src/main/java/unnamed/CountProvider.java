package unnamed;

/** TertiaryVariant.firstTier, an article's plain text (a table cell's): the theme's text colour. */
public final class CountProvider implements VariantRegistry.TertiaryVariant {
  @Override
  public final int getFlags() {
    return TierSharedHelper.defaultTier();
  }
}
