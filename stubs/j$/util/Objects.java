// Stand-in for the desugared runtime's j$.util.Objects: hands on to java.util.Objects.
package j$.util;

public final class Objects {
  private Objects () { }

  public static <T> T requireNonNull (T obj) {
    return java.util.Objects.requireNonNull(obj);
  }

  public static boolean equals (Object a, Object b) {
    return java.util.Objects.equals(a, b);
  }

  public static int hashCode (Object o) {
    return java.util.Objects.hashCode(o);
  }
}
