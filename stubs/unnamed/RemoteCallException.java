package unnamed;

import android.os.RemoteException;

/** Plain stand-in for the runtime wrapper of a failed remote call. */
public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
