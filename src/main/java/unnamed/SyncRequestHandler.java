/*
 * Base for request handlers that return a result straight from handle or report failure by
 * throwing RequestException.
 */
package unnamed;

import unnamed.AccountContext.RequestException;

public abstract class SyncRequestHandler extends RequestHandlerBase {
    public SyncRequestHandler() {
    }

    public abstract Object handle(RequestInput input) throws RequestException;
}
