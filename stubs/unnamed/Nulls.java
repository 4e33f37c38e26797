// Stand-in for the media library's castNonNull (androidx.media3.common.util.Util.castNonNull).
package unnamed;

public final class Nulls {
  public static <T> T castNonNull(T value) {
    return value;
  }
}
