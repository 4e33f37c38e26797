package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the play-services stub side of a status-callback interface: transactions 1 to 9
 * go to the callbacks in the order declared here, their arguments read as the proxy writes them.
 */
public abstract class StatusCallbackBase extends InterfaceBinder {
    public static final String DESCRIPTOR = "unnamed.IStatusCallback";

    public StatusCallbackBase() {
        super(DESCRIPTOR);
    }

    public abstract void onBooleanResult(Status status, boolean value);

    public abstract void onStringResult(String value);

    public abstract void onCallbackResult(Status status, CallbackResult result);

    public abstract void onFlagResult(Status status, boolean value);

    public abstract void onResponseData(Status status, ResponseData data);

    public abstract void onStatus(Status status);

    public abstract void onResultDetails(Status status, ResultDetails details);

    public abstract void onResultPayload(Status status, ResultPayload payload);

    public abstract void onStringCodeResult(Status status, String value, int code);

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 2) {
            onStringResult(data.readString());
        } else if (code >= 1 && code <= 9) {
            Status status = ParcelWriter.readTypedObject(data, Status.CREATOR);
            switch (code) {
                case 1: onBooleanResult(status, ParcelCodec.readBoolean(data)); break;
                case 3: onCallbackResult(status, ParcelWriter.readTypedObject(data, CallbackResult.CREATOR)); break;
                case 4: onFlagResult(status, ParcelCodec.readBoolean(data)); break;
                case 5: onResponseData(status, ParcelWriter.readTypedObject(data, ResponseData.CREATOR)); break;
                case 6: onStatus(status); break;
                case 7: onResultDetails(status, ParcelWriter.readTypedObject(data, ResultDetails.CREATOR)); break;
                case 8: onResultPayload(status, (ResultPayload) ParcelWriter.readTypedObject(data, ResultPayload.CREATOR)); break;
                default: onStringCodeResult(status, data.readString(), data.readInt()); break;
            }
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
