package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceBinder  extends Binder implements IInterface {
  public InterfaceBinder(String descriptor) {
    this.attachInterface(this, descriptor);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(
      int code_, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes above LAST_CALL_TRANSACTION are system transactions, which Binder gets first; unhandled
    // ones fall through to dispatchTransaction. Lower codes must carry this interface's token.
    if (code_ > IBinder.LAST_CALL_TRANSACTION) {
      if (super.onTransact(code_, data, reply, flags)) {
        return true;
      }
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }

    return dispatchTransaction(code_, data, reply, flags);
  }

  public abstract boolean dispatchTransaction(
      int code, Parcel data, Parcel reply, int flags
  );
}
