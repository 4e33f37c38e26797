// Stand-in for the camera library's surface config as a stream spec: a stream type (the image
// format) and a size class (0 smallest: VGA, then preview, record, maximum). A supported config
// matches a wanted one of the same format and a size class no larger.
package unnamed;

import android.util.Size;

public final class StreamConfig {
  public static final int SIZE_VGA = 0;
  public static final int SIZE_PREVIEW = 1;
  public static final int SIZE_RECORD = 2;
  public static final int SIZE_MAXIMUM = 3;

  public final int format;
  public final int sizeClass;

  public StreamConfig (int format, int sizeClass) {
    this.format = format;
    this.sizeClass = sizeClass;
  }

  /** The size class of a size: VGA up to 640x480, preview up to 1920x1080, record up to 3840x2160. */
  public static StreamConfig of (int format, Size size) {
    long area = (long) size.getWidth() * size.getHeight();
    int sizeClass = area <= 640 * 480 ? SIZE_VGA : area <= 1920 * 1080 ? SIZE_PREVIEW : area <= 3840 * 2160 ? SIZE_RECORD : SIZE_MAXIMUM;
    return new StreamConfig(format, sizeClass);
  }

  public boolean matches (StreamConfig wanted) {
    return wanted.format == format && wanted.sizeClass <= sizeClass;
  }

  @Override
  public boolean equals (Object o) {
    return o instanceof StreamConfig && ((StreamConfig) o).format == format && ((StreamConfig) o).sizeClass == sizeClass;
  }

  @Override
  public int hashCode () {
    return format * 31 + sizeClass;
  }
}
