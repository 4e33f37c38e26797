package unnamed;

import android.util.Log;

/** Warnings of the loaders, joined from their parts, and of the copied media code. */
public final class Logger {
  private Logger() { }

  public static void warn(Object... parts) {
    StringBuilder b = new StringBuilder();
    for (Object part : parts) {
      b.append(part);
    }
    Log.w("Loader", b.toString());
  }

  /** A warning of the copied media code: the media library's log, with its tag. */
  public static void warn(String tag, String message) {
    androidx.media3.common.util.Log.w(tag, message);
  }
}
