package unnamed;

import android.util.Log;

/** Warnings of the loaders, joined from their parts. */
public final class Logger {
  private Logger() { }

  public static void warn(Object... parts) {
    StringBuilder b = new StringBuilder();
    for (Object part : parts) {
      b.append(part);
    }
    Log.w("Loader", b.toString());
  }
}
