// Stand-in for the media library's checkNotNull; hands on to androidx.media3.common.util.Assertions.
package unnamed;

public final class NullChecks {
  public static <T> T checkNotNull(T reference) {
    return androidx.media3.common.util.Assertions.checkNotNull(reference);
  }
}
