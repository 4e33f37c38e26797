package unnamed;

/** PrimaryVariant.firstVariant: the sets' text id 262 with the PrimaryVariant defaults. */
public final class FirstPrimaryImpl implements VariantRegistry.PrimaryVariant {
  @Override
  public final int getFlags() {
    return 262;
  }
}
