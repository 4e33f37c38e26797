// Stand-in for the default response headers of the media library's data source: none.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ResponseHeaders {
  public static Map getResponseHeaders(TransferSource source) {
    return Collections.emptyMap();
  }
}
