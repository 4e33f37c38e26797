// Stand-in for the camera library's logger: hands on to android.util.Log.
package unnamed;

import android.util.Log;

public final class CameraLogger {
  private CameraLogger () { }

  public static void warn (String tag, String message) {
    Log.w(tag, message);
  }
}
