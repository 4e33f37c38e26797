package j$.util;

/** Stand-in for the desugared runtime's Objects: hands on to java.util.Objects. */
public final class Objects {
  private Objects() { }

  public static <T> T requireNonNull(T value) {
    return java.util.Objects.requireNonNull(value);
  }

  public static boolean equals(Object a, Object b) {
    return java.util.Objects.equals(a, b);
  }

  public static int hashCode(Object value) {
    return java.util.Objects.hashCode(value);
  }
}
