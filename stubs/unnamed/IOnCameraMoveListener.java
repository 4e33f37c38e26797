package unnamed;

import android.os.IInterface;

/** Stand-in for the maps camera-move listener binder interface. */
public interface IOnCameraMoveListener extends IInterface {
    void onCameraMove();
}
