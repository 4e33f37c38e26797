// Stand-in for media library Util members (castNonNull, areEqual, nullSafeArrayConcat, bundle field keys); hands on to androidx.media3.common.util.Util.
package unnamed;

public final class ChecksUtil {
  public static <T> T castNonNull(T value) {
    return value;
  }

  public static boolean areEqual(Object a, Object b) {
    return androidx.media3.common.util.Util.areEqual(a, b);
  }

  public static <T> T[] nullSafeArrayConcat(T[] first, T[] second) {
    return androidx.media3.common.util.Util.nullSafeArrayConcatenation(first, second);
  }

  public static String fieldKey(int field) {
    return androidx.media3.common.util.Util.intToStringMaxRadix(field);
  }
}
