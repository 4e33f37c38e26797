/*
 * Binder interface with two remote callbacks, each pairing a Bundle with a callback object.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBundleListener extends IInterface
{

 void reportResult(Bundle param1, BundleCallback2 param2) throws RemoteException;

 void reportEvent(Bundle param1, EventCallback param2) throws RemoteException;
}
