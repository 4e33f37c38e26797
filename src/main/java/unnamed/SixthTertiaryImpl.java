package unnamed;

/** TertiaryVariant.seventhTier: the theme's other text colour (15). */
public final class SixthTertiaryImpl implements VariantRegistry.TertiaryVariant {
  @Override
  public final int getFlags() {
    return 15;
  }
}
