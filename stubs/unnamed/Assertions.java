// Stand-in for the media library's assertion helper (obfuscated copy of androidx.media3.common.util.Assertions); hands on to the served one.
package unnamed;

public final class Assertions {
  public static void checkArgument(boolean expression) {
    androidx.media3.common.util.Assertions.checkArgument(expression);
  }

  public static void checkArgument(boolean expression, Object message) {
    androidx.media3.common.util.Assertions.checkArgument(expression, message);
  }

  /** checkNotNull. */
  public static <T> T e(T reference) {
    return androidx.media3.common.util.Assertions.checkNotNull(reference);
  }
}
