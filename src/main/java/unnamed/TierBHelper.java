package unnamed;

/** The defaults of VariantRegistry.TertiaryVariant.SubTierB: muted text, links alike, on a darker background. */
public final class TierBHelper {
  private TierBHelper() { }

  public static int getFlags(VariantRegistry.TertiaryVariant.SubTierB set) {
    return 23;
  }

  public static int getPriority(VariantRegistry.TertiaryVariant.SubTierB set, boolean pressed) {
    return set.getFlags();
  }

  public static int getLength(VariantRegistry.TertiaryVariant.SubTierB set) {
    return 23;
  }

  public static int getCapacity(VariantRegistry.TertiaryVariant.SubTierB set) {
    return 2;
  }
}
