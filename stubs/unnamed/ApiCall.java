package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/** Stand-in for the play-services queued API call: its priority and what the API manager asks of it. */
public abstract class ApiCall {
    public final int priority;

    public ApiCall(int priority) {
        this.priority = priority;
    }

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(Exception e);

    public abstract void runCall(ClientConnection client) throws DeadObjectException;

    public abstract void setResultState(TaskResultTracker tracker, boolean complete);

    public abstract boolean isAutoResolve(ClientConnection client);

    public abstract FeatureDescriptor[] getRequiredFeatures(ClientConnection client);
}
