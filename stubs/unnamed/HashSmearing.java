package unnamed;

/** Stand-in for the collections library's hash smearing: spreads hash codes over the low bits. */
public final class HashSmearing {
  private HashSmearing() {}

  public static int smear(int hashCode) {
    return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
  }

  public static int smearedHash(Object o) {
    return smear(o == null ? 0 : o.hashCode());
  }
}
