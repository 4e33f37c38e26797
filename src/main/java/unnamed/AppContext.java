package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The application's Context, for helpers that have none at hand. The start sets it; until then it is
 * taken from the running process.
 */
public final class AppContext {
  private static Context context;

  private AppContext() { }

  public static void set(Context context) {
    AppContext.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  @SuppressLint("PrivateApi")
  public static Context get() {
    if (context == null) {
      try {
        context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("No application context", e);
      }
    }
    return context;
  }

  public static Context getContext() {
    return get();
  }
}
