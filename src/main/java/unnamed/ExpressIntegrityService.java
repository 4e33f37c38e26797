/*
 * Client-side Binder proxy: each method writes a request Bundle, then a callback binder, into a
 * Parcel and sends it under a fixed transaction code; results come back through the callback, not
 * a return value.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ExpressIntegrityService extends RemoteProxy implements IntegrityService {
    public ExpressIntegrityService(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
    }

    @Override
    public final void warmUpIntegrityToken(Bundle bundle, IntegrityCallback integrityCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeTypedObject(parcel, bundle);
        // The callback must itself be an IBinder or this cast throws ClassCastException; it is
        // written after the bundle.
        parcel.writeStrongBinder((IBinder) integrityCallback);
        // Codes in use are 3 here, 2 for requestIntegrityToken and 6 for
        // requestExpressIntegrityToken.
        transact(3, parcel);
    }

    @Override
    public final void requestIntegrityToken(Bundle bundle, IntegrityCallback integrityCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeTypedObject(parcel, bundle);
        parcel.writeStrongBinder((IBinder) integrityCallback);
        transact(2, parcel);
    }

    @Override
    public final void requestExpressIntegrityToken(Bundle bundle, EventCallback eventCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeTypedObject(parcel, bundle);
        parcel.writeStrongBinder((IBinder) eventCallback);
        transact(6, parcel);
    }
}
