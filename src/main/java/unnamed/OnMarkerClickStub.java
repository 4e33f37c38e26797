/*
 * Binder stub for the Maps marker-click listener: code 1 unwraps the marker binder, calls
 * onMarkerClick and replies with no-exception, then the result; other codes return false.
 */
package unnamed;

import android.os.Parcel;

public abstract class OnMarkerClickStub extends InterfaceBinder implements MarkerClickListener {

  @Override
  public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
    if (i != 1) {
      return false;
    }
    boolean handled = onMarkerClick(MarkerDelegateStub.asInterface(parcel.readStrongBinder()));
    parcel2.writeNoException();
    ParcelCodec.writeBoolean(parcel2, handled);
    return true;
  }

  public OnMarkerClickStub() {
    super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
  }
}
