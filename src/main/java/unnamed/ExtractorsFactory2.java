/*
 * Adapts ExtractorProvider.newExtractors to Media3's ExtractorsFactory interface, returning its
 * array on each call.
 */
package unnamed;

import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.Extractor;

public final class ExtractorsFactory2 implements ExtractorsFactory {
  @Override
  public final Extractor[] createExtractors() {
    return ExtractorProvider.newExtractors();
  }
}
