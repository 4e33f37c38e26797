// Stand-in for the collections library's firstNonNull under a short name; hands on to Guava.
package unnamed;

public final class ud5 {
  public static <T> T a(T first, T second) {
    return com.google.common.base.MoreObjects.firstNonNull(first, second);
  }
}
