// Stand-in for the media library's log (androidx.media3.common.util.Log): reports a message.
package unnamed;

public final class Log2 {
  public static void report(String message) {
    androidx.media3.common.util.Log.e("Log2", message);
  }
}
