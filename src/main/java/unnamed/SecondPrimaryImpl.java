package unnamed;

/** PrimaryVariant.secondVariant: text id 261 with the PrimaryVariant defaults. */
public final class SecondPrimaryImpl implements VariantRegistry.PrimaryVariant {
  @Override
  public final int getFlags() {
    return 261;
  }
}
