// Stand-in for the media library's data spec (androidx.media3.datasource.DataSpec, not served here) under its
// short field names: a is the uri, g the position, h the length (-1 for the rest).
package unnamed;

import android.net.Uri;

public final class DataSpec {
  public final Uri a;
  public final long g;
  public final long h;

  public DataSpec(Uri uri, long position, long length) {
    this.a = uri;
    this.g = position;
    this.h = length;
  }
}
