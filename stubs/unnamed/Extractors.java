// Stand-in for the media library's extractors-factory interface as the copied default factory implements it.
package unnamed;

import android.net.Uri;
import androidx.media3.extractor.Extractor;
import java.util.Map;

public interface Extractors {
  Extractor[] getDefaultExtractors();

  Extractor[] getExtractorsForUri(Uri uri, Map responseHeaders);
}
