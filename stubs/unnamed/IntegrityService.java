/*
 * Declares three binder calls, each sending a request bundle and a callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for the integrity service binder interface that ExpressIntegrityService calls. */
public interface IntegrityService extends IInterface {
    void warmUpIntegrityToken(Bundle bundle, IntegrityCallback callback) throws RemoteException;

    void requestIntegrityToken(Bundle bundle, IntegrityCallback callback) throws RemoteException;

    void requestExpressIntegrityToken(Bundle bundle, EventCallback callback) throws RemoteException;
}
