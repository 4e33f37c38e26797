package org.thunderdog.challegram;

/** The app's log: a message, its failure and format arguments. */
public final class Log {
  private Log() { }

  public static void e(String format, Throwable t, Object... args) {
    android.util.Log.e("App", args.length == 0 ? format : String.format(format, args), t);
  }
}
