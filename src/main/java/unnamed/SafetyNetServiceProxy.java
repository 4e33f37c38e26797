/*
 * Base binder proxy. newRequestParcel starts a parcel stamped with the interface token, and
 * transact sends it with the given code, rethrows any exception carried in the reply, then
 * recycles both parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SafetyNetServiceProxy implements IInterface {
  public final IBinder binder;
  public final String descriptor;

  public SafetyNetServiceProxy(IBinder binder, String str) {
    this.binder = binder;
    // The str argument is unused; the token is always this fixed descriptor.
    this.descriptor = "com.google.android.gms.safetynet.internal.ISafetyNetService";
  }

  public final Parcel newRequestParcel() {
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken(this.descriptor);
    return obtain;
  }

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }

  public final void transact(int i, Parcel parcel) throws RemoteException {
    Parcel obtain = Parcel.obtain();
    try {
      this.binder.transact(i, parcel, obtain, 0);
      obtain.readException();
    } finally {
      parcel.recycle();
      obtain.recycle();
    }
  }
}
