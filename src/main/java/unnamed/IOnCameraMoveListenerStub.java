/*
 * Binder stub for a camera-move listener. Transaction code 1 calls onCameraMove and writes a
 * no-exception reply; any other code returns false as not handled.
 */
package unnamed;

import android.os.Parcel;

public abstract class IOnCameraMoveListenerStub extends InterfaceBinder implements IOnCameraMoveListener {
  public IOnCameraMoveListenerStub() {
    super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
  }

  @Override
  public final boolean dispatchTransaction(int firstId, Parcel secondId, Parcel outStatus, int outValue) {
    if (firstId != 1) {
      return false;
    }
    this.onCameraMove();
    outStatus.writeNoException();
    return true;
  }
}
