// Stand-in for the camera library's video quality: a quality id (as a FilterSource knows it) and
// the frame size that it stands for.
package unnamed;

import android.media.CamcorderProfile;
import android.util.Size;

import java.util.Arrays;
import java.util.List;

public final class Dimensions {
  public static final Dimensions SD = new Dimensions(CamcorderProfile.QUALITY_480P, new Size(720, 480));
  public static final Dimensions HD = new Dimensions(CamcorderProfile.QUALITY_720P, new Size(1280, 720));
  public static final Dimensions FHD = new Dimensions(CamcorderProfile.QUALITY_1080P, new Size(1920, 1080));
  public static final Dimensions UHD = new Dimensions(CamcorderProfile.QUALITY_2160P, new Size(3840, 2160));
  /** No quality. */
  public static final Dimensions EMPTY = new Dimensions(-1, new Size(0, 0));
  /** The quality of a source that knows none. */
  public static final Dimensions DEFAULT = EMPTY;

  public final int id;
  public final Size size;

  private Dimensions (int id, Size size) {
    this.id = id;
    this.size = size;
  }

  /** Every quality, smallest first. */
  public static List<Dimensions> defaults () {
    return Arrays.asList(SD, HD, FHD, UHD);
  }

  @Override
  public String toString () {
    return "Dimensions{" + id + ", " + size + "}";
  }
}
