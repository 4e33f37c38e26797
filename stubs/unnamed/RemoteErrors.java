package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/** Stand-in for the maps library's remote-error handler: rethrows as the served RuntimeRemoteException. */
public final class RemoteErrors {
    private RemoteErrors() {}

    public static void handle(RemoteException e) { throw new RuntimeRemoteException(e); }
}
