/*
 * Gives one tertiary variant of the registry a constant flags value, the same on every call.
 */
package unnamed;

/** TertiaryVariant.sixthTier: negative (red) text (26). */
public final class FifthTertiaryImpl implements VariantRegistry.TertiaryVariant {
  @Override
  public final int getFlags() {
    return 26;
  }
}
