package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for the play-services stub side of a status-callback interface: transactions 1 to 8
 * go to the callbacks in the order declared here, their arguments read as the proxy writes them.
 */
public abstract class CallbacksStub extends InterfaceBinder {
    public static final String DESCRIPTOR = "unnamed.ICallbacks";

    public CallbacksStub() {
        super(DESCRIPTOR);
    }

    public abstract void m(Status status);

    public abstract void o0(Status status, ResultPayloadImpl[] resultPayloads);

    public abstract void D(DataHolder dataHolder);

    public abstract void y(Status status, long available);

    public abstract void J0(Status status);

    public abstract void U0(Status status, long offset);

    public abstract void K0(Status status, TimedFlagData timedFlagData);

    public abstract void L0(Status status, TimedFlagData timedFlagData);

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: m(ParcelWriter.readTypedObject(data, Status.CREATOR)); break;
            case 2: {
                Status status = ParcelWriter.readTypedObject(data, Status.CREATOR);
                o0(status, (ResultPayloadImpl[]) data.createTypedArray(ResultPayload.CREATOR));
                break;
            }
            case 3: D(ParcelWriter.readTypedObject(data, DataHolder.CREATOR)); break;
            case 4: y(ParcelWriter.readTypedObject(data, Status.CREATOR), data.readLong()); break;
            case 5: J0(ParcelWriter.readTypedObject(data, Status.CREATOR)); break;
            case 6: U0(ParcelWriter.readTypedObject(data, Status.CREATOR), data.readLong()); break;
            case 7: K0(ParcelWriter.readTypedObject(data, Status.CREATOR), ParcelWriter.readTypedObject(data, TimedFlagData.CREATOR)); break;
            case 8: L0(ParcelWriter.readTypedObject(data, Status.CREATOR), ParcelWriter.readTypedObject(data, TimedFlagData.CREATOR)); break;
            default: return false;
        }
        reply.writeNoException();
        return true;
    }
}
