// Stand-in for the media library's data spec under its short name (androidx.media3.datasource.DataSpec): the URI to load.
package unnamed;

import android.net.Uri;

public final class fj1 {
  public final Uri a;

  public fj1(Uri uri) {
    this.a = uri;
  }
}
