package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Plain stand-in for the remote creator that AdsInitializer takes its two delegates from. */
public interface RemoteCreator extends IInterface {
    Object getPrimaryDelegate() throws RemoteException;

    Object getSecondaryDelegate() throws RemoteException;
}
