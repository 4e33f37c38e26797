// Stand-in for the media library's data spec under a short name (androidx.media3.datasource.DataSpec): the URI to
// load and its flags; b is its builder (i the URI, b the flags, a builds).
package unnamed;

import android.net.Uri;
import androidx.media3.common.util.Assertions;

public final class fj1 {
  public final Uri a;
  public final int flags;

  public fj1(Uri uri) {
    this(uri, 0);
  }

  public fj1(Uri uri, int flags) {
    this.a = uri;
    this.flags = flags;
  }

  public static final class b {
    private Uri uri;
    private int flags;

    public b i(Uri uri) { this.uri = uri; return this; }
    public b b(int flags) { this.flags = flags; return this; }

    public fj1 a() {
      return new fj1(Assertions.checkNotNull(uri), flags);
    }
  }
}
