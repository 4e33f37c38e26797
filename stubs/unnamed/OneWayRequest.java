/*
 * Succeeds only when the reply carries a true "ack" flag.
 */
package unnamed;

import android.os.Bundle;

/** Stand-in for an IpcClient request that only needs the service's acknowledgement. */
public final class OneWayRequest extends IpcRequest {
    public OneWayRequest(int id, int what, Bundle data) {
        super(id, what, data);
    }

    @Override
    public boolean isOneWay() {
        return true;
    }

    @Override
    public void handleResponse(Bundle reply) {
        if (reply.getBoolean("ack", false)) {
            taskSource.trySetResult(null);
        } else {
            fail(new IllegalStateException("Invalid response to one way request"));
        }
    }
}
