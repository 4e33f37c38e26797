/*
 * An IOException for a failed data load that wraps the underlying cause and keeps the request
 * spec, the URI, the headers and the number of bytes loaded before the failure for handlers to
 * inspect.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class DataLoadException extends IOException {

    public final RequestSpec spec;

    public final Uri uri;

    public final Map headers;

    public final long bytesLoaded;

    public DataLoadException(RequestSpec spec,
                             Uri uri,
                             Map headers,
                             long bytesLoaded,
                             Throwable cause) {
        super(cause);
        this.spec = spec;
        this.uri = uri;
        this.headers = headers;
        this.bytesLoaded = bytesLoaded;
    }
}
