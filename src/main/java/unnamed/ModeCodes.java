/*
 * Supplies fixed integer mode codes. Each mapping method returns one constant whatever variant or
 * flag it is given.
 */
package unnamed;

public abstract class ModeCodes {
  // ser till att VariantRegistry.SecondaryVariant är initierad
  static {
    // Reading firstStyle forces VariantRegistry.SecondaryVariant to initialize before any
    // ModeCodes method runs; the local variable itself is never used.
    VariantRegistry.SecondaryVariant variant = VariantRegistry.SecondaryVariant.firstStyle;
  }

  public static int flagDefaultA() { return 277; }

  public static int flagDefaultB() { return 275; }
  
  public static int flagDefaultC() { return 278; }

  
  public static int mapFlagWithState(VariantRegistry.SecondaryVariant variant, boolean isPredrawing) {
    return 278;
  }
  public static int mapFlagLoad(VariantRegistry.SecondaryVariant variant) {
    return 275;
  }

  public static int mapFlagSave(VariantRegistry.SecondaryVariant variant) {
    return 279;
  }

  public static int mapFlagExtra(VariantRegistry.SecondaryVariant variant) {
    return 407;
  }

  public static int mapFlagOther(VariantRegistry.SecondaryVariant variant) {
    return 406;
  }

  
}
