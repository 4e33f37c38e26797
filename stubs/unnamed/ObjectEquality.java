package unnamed;

/** Stand-in for the collections library's null-safe equality helper; hands on to java.util.Objects. */
public final class ObjectEquality {
  private ObjectEquality() {}

  public static boolean equal(Object a, Object b) {
    return java.util.Objects.equals(a, b);
  }
}
