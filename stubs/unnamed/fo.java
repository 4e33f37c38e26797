// Stand-in for the media library's assertions under a short name: e is checkNotNull.
package unnamed;

public final class fo {
  public static <T> T e(T reference) {
    return androidx.media3.common.util.Assertions.checkNotNull(reference);
  }
}
