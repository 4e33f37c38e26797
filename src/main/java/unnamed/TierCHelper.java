/*
 * Gives fixed values for the SubTierC set. Each getter ignores its set argument, and only
 * getPriority varies: 8 while pressed, 27 otherwise.
 */
package unnamed;

/** The defaults of VariantRegistry.TertiaryVariant.SubTierC: accent text and links, with no background. */
public final class TierCHelper {
  private TierCHelper() { }

  public static int getFlags(VariantRegistry.TertiaryVariant.SubTierC set) {
    return 27;
  }

  public static int getPriority(VariantRegistry.TertiaryVariant.SubTierC set, boolean pressed) {
    return pressed ? 8 : 27;
  }

  public static int getLength(VariantRegistry.TertiaryVariant.SubTierC set) {
    return 23;
  }

  public static int getCapacity(VariantRegistry.TertiaryVariant.SubTierC set) {
    return 0;
  }
}
