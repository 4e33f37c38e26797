// Stand-in for the media library's log (androidx.media3.common.util.Log) as the copied subtitle code names it.
package unnamed;

public final class Logger {
  public static void warn(String tag, String message) {
    androidx.media3.common.util.Log.w(tag, message);
  }
}
