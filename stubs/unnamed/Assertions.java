package unnamed;

/** Stand-in for the libraries' assertion helper: fail throws AssertionError with the parts joined. */
public final class Assertions {
    private Assertions() {
    }

    public static void fail(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new AssertionError(message.toString());
    }

  // Members below are the ones that the copied media code calls.

  public static void checkArgument(boolean expression) {
    androidx.media3.common.util.Assertions.checkArgument(expression);
  }

  public static void checkArgument(boolean expression, Object message) {
    androidx.media3.common.util.Assertions.checkArgument(expression, message);
  }

  public static <T> T checkNotNull(T reference) {
    return androidx.media3.common.util.Assertions.checkNotNull(reference);
  }

  /** checkNotNull, under the media library's short name. */
  public static <T> T e(T reference) {
    return androidx.media3.common.util.Assertions.checkNotNull(reference);
  }
}
