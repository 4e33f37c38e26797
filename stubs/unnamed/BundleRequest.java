package unnamed;

import android.os.Bundle;

/** Stand-in for an IpcClient request whose task gets the service's reply bundle. */
public final class BundleRequest extends IpcRequest {
    public BundleRequest(int id, int what, Bundle data) {
        super(id, what, data);
    }

    @Override
    public boolean isOneWay() {
        return false;
    }

    @Override
    public void handleResponse(Bundle reply) {
        Bundle result = reply.getBundle("data");
        taskSource.trySetResult(result == null ? Bundle.EMPTY : result);
    }
}
