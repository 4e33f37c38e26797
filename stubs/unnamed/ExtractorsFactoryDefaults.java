// Stand-in for the default body of androidx.media3.extractor.ExtractorsFactory.createExtractors(Uri, Map): the full list.
package unnamed;

import android.net.Uri;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import java.util.Map;

public final class ExtractorsFactoryDefaults {
  public static Extractor[] createExtractors(ExtractorsFactory factory, Uri uri, Map responseHeaders) {
    return factory.createExtractors();
  }
}
