// Stand-in for Guava's Objects.hashCode as the copied media code calls it.
package unnamed;

public final class HashUtil {
  public static int hash(Object... values) {
    return com.google.common.base.Objects.hashCode(values);
  }
}
