// Stand-in for the camera library's image format helper: whether a format is a JPEG one.
package unnamed;

import android.graphics.ImageFormat;

public final class DeviceQuirks {
  private DeviceQuirks () { }

  public static boolean isJpeg (int format) {
    return format == ImageFormat.JPEG || format == ImageFormat.JPEG_R;
  }
}
