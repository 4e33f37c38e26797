/*
 * A stateless tertiary variant whose flags are one fixed constant.
 */
package unnamed;

/** TertiaryVariant.fourthTier: accent text (27). */
public final class ThirdTertiaryImpl implements VariantRegistry.TertiaryVariant {
  @Override
  public final int getFlags() {
    return 27;
  }
}
