// Stand-in for the media library's Util (copy of androidx.media3.common.util.Util, some members under short names); hands on to the served one.
package unnamed;

public final class Util {
  /** SDK_INT. */
  public static final int a = androidx.media3.common.util.Util.SDK_INT;

  /** castNonNull. */
  public static <T> T j(T value) {
    return value;
  }

  public static <T> T castNonNull(T value) {
    return value;
  }

  public static <T> T checkNotNull(T value) {
    return androidx.media3.common.util.Assertions.checkNotNull(value);
  }

  public static String fieldKey(int field) {
    return androidx.media3.common.util.Util.intToStringMaxRadix(field);
  }

  public static boolean equal(Object a, Object b) {
    return androidx.media3.common.util.Util.areEqual(a, b);
  }

  public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
    return androidx.media3.common.util.Util.binarySearchCeil(array, value, inclusive, stayInBounds);
  }

  public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
    return androidx.media3.common.util.Util.binarySearchFloor(array, value, inclusive, stayInBounds);
  }
}
