package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for a request that IpcClient queues to the play-services messenger service: id, message code, data, and its task. */
public abstract class IpcRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource taskSource = new TaskCompletionSource();

    public IpcRequest(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    public abstract boolean isOneWay();

    /** Completes the task from the service's reply data. */
    public abstract void handleResponse(Bundle reply);

    public final void fail(Exception e) {
        taskSource.trySetException(e);
    }

    @Override
    public String toString() {
        return "Request { what=" + what + " id=" + id + " oneWay=" + isOneWay() + "}";
    }
}
