package unnamed;

import java.util.concurrent.ThreadFactory;

/** Stand-in for the HTTP client's internal utilities: client name, assertion switch, thread factory. */
public final class Util {
    public static final String name = "OkHttp";
    public static final boolean assertionsEnabled = Util.class.desiredAssertionStatus();

    private Util() {
    }

    public static ThreadFactory threadFactory(String threadName, boolean daemon) {
        return runnable -> {
            Thread thread = new Thread(runnable, threadName);
            thread.setDaemon(daemon);
            return thread;
        };
    }

  // Members below are the ones that the copied media code calls.

  /** SDK_INT, under the media library's short name. */
  public static final int a = androidx.media3.common.util.Util.SDK_INT;

  /** castNonNull, under the media library's short name. */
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

  public static boolean areEqual(Object a, Object b) {
    return androidx.media3.common.util.Util.areEqual(a, b);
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
