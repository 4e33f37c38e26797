package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import org.thunderdog.challegram.BaseActivity;

/**
 * The short helper that copied library code calls to fail or to rethrow an exception, and that the
 * app calls to run work on the UI thread and to find its window.
 */
public final class ErrorHelper {
  private ErrorHelper() {}

  private static Handler handler;

  /** The UI thread's handler. */
  public static synchronized Handler getHandler() {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
    return handler;
  }

  public static void post(Runnable task) {
    getHandler().post(task);
  }

  public static void post(Runnable task, long delayMillis) {
    getHandler().postDelayed(task, delayMillis);
  }

  /** Logs a request's error and shows it, as showError does. */
  public static void report(org.drinkless.tdlib.TdApi.Error error) {
    android.util.Log.w("ErrorHelper", "Request failed: " + error.code + " " + error.message);
    runOnMain(() -> showError(error));
  }

  /** Runs task now when on the UI thread, else posts it there. */
  public static void runOnMain(Runnable task) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      task.run();
    } else {
      post(task);
    }
  }

  /** Hands a finished piece of background work back: action runs on the UI thread, after what is queued there. */
  public static void runInBackground(Runnable action) {
    post(action);
  }

  /** Shows the error text of result (a TdApi.Error) as a toast. */
  public static void showError(org.drinkless.tdlib.TdApi.Object result) {
    android.widget.Toast.makeText(AppContext.get(), MimeTypes.getErrorText(result), android.widget.Toast.LENGTH_SHORT).show();
  }

  /** Opens url outside the app, in the system's browser. */
  public static void openUrl(String url) {
    Browser.open(url);
  }

  /** Shows the string resId as a toast; duration is a Toast length. */
  public static void showToast(int resId, int duration) {
    Toasts.showMessage(resId, duration);
  }

  /** Puts text on the clipboard and says so with the string toastRes. */
  public static void copyText(String text, int toastRes) {
    Clipboard.copyText(text, toastRes);
  }

  /** The window that context belongs to, or null. */
  public static BaseActivity findActivity(Context context) {
    return getActivity(context);
  }

  private static final java.util.Set<android.view.View> registeredViews = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

  /** Keeps view among the app's live views while it is reachable. */
  public static void registerView(android.view.View view) {
    registeredViews.add(view);
  }

  /** The window that context belongs to, or null. */
  public static BaseActivity getActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof BaseActivity) {
        return (BaseActivity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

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

  /** Whether the media grid keeps three columns whatever the window's width (a setting). */
  public static boolean useDefaultSpanCount() {
    return SettingsProvider.instance().useDefaultSpanCount();
  }

  /** Shows the string res as a toast: duration 0 short, 1 long. */
  public static void showMessage(int res, int duration) {
    Toasts.showMessage(res, duration);
  }
}
