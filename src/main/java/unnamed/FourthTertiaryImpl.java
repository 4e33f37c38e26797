/*
 * Returns the fixed value 24 from getFlags and holds no state.
 */
package unnamed;

/** TertiaryVariant.fifthTier: positive (green) text (24). */
public final class FourthTertiaryImpl implements VariantRegistry.TertiaryVariant {
  @Override
  public final int getFlags() {
    return 24;
  }
}
