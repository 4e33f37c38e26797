package unnamed;

/**
 * The defaults of VariantRegistry.PrimaryVariant: the ids of SecondaryVariant's set (ModeCodes),
 * fifteen lower, as the two sets' text ids 262 and 277 are. The link id is the 209 that
 * fourthVariant fixes, or the 210 of fifthVariant when pressed.
 */
public final class PrimarySizeHelper {
  private PrimarySizeHelper() { }

  public static int getPriority(VariantRegistry.PrimaryVariant set, boolean pressed) {
    return pressed ? 210 : 209;
  }

  public static int getOffset(VariantRegistry.PrimaryVariant set) {
    return 391;
  }

  public static int getLength(VariantRegistry.PrimaryVariant set) {
    return 264;
  }

  public static int getCount(VariantRegistry.PrimaryVariant set) {
    return 260;
  }

  public static int getHeight(VariantRegistry.PrimaryVariant set) {
    return 392;
  }
}
