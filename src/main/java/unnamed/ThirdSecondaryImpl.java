package unnamed;

/** SecondaryVariant.thirdStyle: ModeCodes' third text id with the SecondaryVariant defaults. */
public final class ThirdSecondaryImpl implements VariantRegistry.SecondaryVariant {
  @Override
  public final int getFlags() {
    return ModeCodes.flagDefaultC();
  }
}
