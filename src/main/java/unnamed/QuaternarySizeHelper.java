package unnamed;

/**
 * The defaults of VariantRegistry.QuaternaryVariant, the sets of the base theme's plain colours:
 * text 15, accent link (8 when pressed), icons in the set's own text colour, separator 4,
 * secondary text 23, pressed background 3.
 */
public final class QuaternarySizeHelper {
  private QuaternarySizeHelper() { }

  public static int getFlags(VariantRegistry.QuaternaryVariant set) {
    return 15;
  }

  public static long getTotal(VariantRegistry.QuaternaryVariant set) {
    return CommonVariantHelper.getTotal(set);
  }

  public static int getPriority(VariantRegistry.QuaternaryVariant set, boolean pressed) {
    return pressed ? 8 : 27;
  }

  public static int getCount(VariantRegistry.QuaternaryVariant set) {
    return set.getFlags();
  }

  public static int getOffset(VariantRegistry.QuaternaryVariant set) {
    return 4;
  }

  public static int getLength(VariantRegistry.QuaternaryVariant set) {
    return 23;
  }

  public static int getHeight(VariantRegistry.QuaternaryVariant set) {
    return 3;
  }
}
