// Stand-in for the media library's URI-based extractor choice as a default method does it: the factory's full list.
package unnamed;

import android.net.Uri;
import androidx.media3.extractor.Extractor;
import java.util.Map;

public final class ExtractorsUtil {
  public static Extractor[] getForUri(Extractors factory, Uri uri, Map responseHeaders) {
    return factory.getDefaultExtractors();
  }
}
