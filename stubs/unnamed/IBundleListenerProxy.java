package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the play-services proxy of the integrity service interface: the bundle, then the
 * callback binder; reportResult is transaction 2 and reportEvent transaction 3.
 */
public final class IBundleListenerProxy extends RemoteProxy implements IBundleListener {
    public IBundleListenerProxy(IBinder remote) {
        super(remote, "com.google.android.play.core.integrity.protocol.IIntegrityService");
    }

    @Override
    public void reportResult(Bundle bundle, BundleCallback2 callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeTypedObject(data, bundle);
        data.writeStrongBinder(callback == null ? null : callback.asBinder());
        transact(2, data);
    }

    @Override
    public void reportEvent(Bundle bundle, EventCallback callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeTypedObject(data, bundle);
        data.writeStrongBinder(callback == null ? null : callback.asBinder());
        transact(3, data);
    }
}
