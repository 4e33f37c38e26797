package unnamed;

/** VariantRegistry.primaryVariant: the set of primaryCode's colour id, with every other value the default. */
public final class ZeroVariant implements Counter {
  @Override
  public final int getFlags() {
    return VariantRegistry.primaryCode();
  }
}
