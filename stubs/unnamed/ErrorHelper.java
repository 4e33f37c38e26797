package unnamed;

/** Stand-in for the short helper that copied library code calls to fail or to rethrow an exception. */
public final class ErrorHelper {
  private ErrorHelper() {}

  public static void fail() {
    throw new UnsupportedOperationException();
  }

  /** Throws the exception as it is, checked or not. */
  public static void raise(Throwable thrown) {
    ErrorHelper.<RuntimeException>sneakyThrow(thrown);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /** The app's call under this name: whether the media grid keeps three columns (a setting). */
  public static boolean useDefaultSpanCount() {
    return SettingsProvider.instance().useDefaultSpanCount();
  }
}
