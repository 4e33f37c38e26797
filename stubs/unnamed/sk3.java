package unnamed;

/** Stand-in for the obfuscated copy of the collections library's hashing helper: c = smeared hash. */
public final class sk3 {
  private sk3() {}

  public static int c(Object o) {
    return HashSmearing.smearedHash(o);
  }
}
