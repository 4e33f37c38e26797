package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/** Stand-in for the play-services helper that turns a failed binder call into a Status. */
public final class StatusErrors {
    private StatusErrors() {}

    public static Status fromRemoteException(RemoteException e) {
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION, e.getLocalizedMessage());
    }
}
