package unnamed;

/** TertiaryVariant.secondTier: an article's secondary text (23). */
public final class SecondTertiaryImpl implements VariantRegistry.TertiaryVariant {
  @Override
  public final int getFlags() {
    return 23;
  }
}
