// Stand-in for the media library's default extractor list; hands on to androidx.media3.extractor.DefaultExtractorsFactory.
package unnamed;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

public final class ExtractorsProvider {
  public static Extractor[] createDefault() {
    return new DefaultExtractorsFactory().createExtractors();
  }
}
