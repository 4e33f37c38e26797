package unnamed;

/** PrimaryVariant.thirdVariant: text id 263 with the PrimaryVariant defaults. */
public final class ThirdPrimaryImpl implements VariantRegistry.PrimaryVariant {
  @Override
  public final int getFlags() {
    return 263;
  }
}
