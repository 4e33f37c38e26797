package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Stand-in for the Play Core stub side of the update service callback: transaction 2 carries the
 * update info bundle, transaction 3 the complete-update bundle.
 */
public abstract class AppUpdateServiceCallbackBase extends InterfaceBinder {
    public static final String DESCRIPTOR = "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback";

    public AppUpdateServiceCallbackBase() {
        super(DESCRIPTOR);
    }

    public abstract void onRequestInfo(Bundle bundle);

    public abstract void onCompleteUpdate(Bundle bundle);

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 2) {
            onRequestInfo(ParcelWriter.readTypedObject(data, Bundle.CREATOR));
        } else if (code == 3) {
            onCompleteUpdate(ParcelWriter.readTypedObject(data, Bundle.CREATOR));
        } else {
            return false;
        }
        return true;
    }
}
