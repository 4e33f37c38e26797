/*
 * Extractor provider whose plain create returns the full set from ExtractorSet and whose URI
 * variant delegates to ExtractorProviderDefaults, passing itself.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class FixedExtractorProvider implements ExtractorProvider {

  @Override
  public final ContainerExtractor[] create() {
    return ExtractorSet.createAll();
  }

  @Override
  public ContainerExtractor[] createForUri(Uri uri, Map responseHeaders) {
    return ExtractorProviderDefaults.createForUri(this, uri, responseHeaders);
  }
}
