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

  // The app's calls under the same name: a request's error shown to the user, and work handed to
  // the main thread.

  /** Shows the error text of result (a TdApi.Error) as a toast. */
  public static void showError(org.drinkless.tdlib.TdApi.Object result) {
    android.widget.Toast.makeText(AppContext.get(), MimeTypes.getErrorText(result), android.widget.Toast.LENGTH_SHORT).show();
  }

  /** Hands a finished piece of background work back: action runs on the main thread. */
  public static void runInBackground(Runnable action) {
    MainHandler.get().post(action);
  }

  /** Runs action on the main thread, after what is queued there. */
  public static void runOnMain(Runnable action) {
    MainHandler.get().post(action);
  }
}
