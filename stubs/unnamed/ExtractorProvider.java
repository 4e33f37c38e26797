// Stand-in for the media library's extractors-factory interface as the copied provider implements it.
package unnamed;

import android.net.Uri;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import java.util.Map;

public interface ExtractorProvider {
  ContainerExtractor[] create();

  ContainerExtractor[] createForUri(Uri uri, Map responseHeaders);

  static Extractor[] newExtractors() {
    return new DefaultExtractorsFactory().createExtractors();
  }
}
