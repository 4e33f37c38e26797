package unnamed;

/** TertiaryVariant.twelfthTier: text in the background colour (1), for text on an accent fill. */
public final class NinthTertiaryImpl implements VariantRegistry.TertiaryVariant {
  @Override
  public final int getFlags() {
    return 1;
  }
}
