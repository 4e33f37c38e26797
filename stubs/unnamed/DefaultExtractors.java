// Stand-in for the media library's default extractor list; hands on to androidx.media3.extractor.DefaultExtractorsFactory.
package unnamed;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

public final class DefaultExtractors {
  public static Extractor[] create() {
    return new DefaultExtractorsFactory().createExtractors();
  }
}
