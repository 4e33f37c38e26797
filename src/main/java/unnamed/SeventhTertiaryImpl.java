package unnamed;

/** TertiaryVariant.eighthTier (also tenthTier and eleventhTier): the other accent (8). */
public final class SeventhTertiaryImpl implements VariantRegistry.TertiaryVariant {
  @Override
  public final int getFlags() {
    return 8;
  }
}
