// Stand-in for the media library's data spec as the copied load failure names it: the request's URI.
package unnamed;

import android.net.Uri;

public final class RequestSpec {
  public final Uri uri;

  public RequestSpec(Uri uri) {
    this.uri = uri;
  }
}
