package unnamed;

/**
 * Stand-in for the short helper that copied library code calls where a state cannot be handled, and for
 * the media library's assertions (androidx.media3.common.util.Assertions, handed on to).
 */
public final class Assertions {
  private Assertions() {}

  public static void fail() {
    throw new UnsupportedOperationException();
  }

  public static void checkArgument(boolean expression) {
    androidx.media3.common.util.Assertions.checkArgument(expression);
  }

  public static void checkArgument(boolean expression, Object message) {
    androidx.media3.common.util.Assertions.checkArgument(expression, message);
  }

  /** checkNotNull, under the media library's short name. */
  public static <T> T e(T reference) {
    return androidx.media3.common.util.Assertions.checkNotNull(reference);
  }
}
