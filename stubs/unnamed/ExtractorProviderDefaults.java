// Stand-in for the default URI-based body of the media library's extractors factory: the provider's full list.
package unnamed;

import android.net.Uri;
import java.util.Map;

public final class ExtractorProviderDefaults {
  public static ContainerExtractor[] createForUri(ExtractorProvider provider, Uri uri, Map responseHeaders) {
    return provider.create();
  }
}
