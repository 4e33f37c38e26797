package unnamed;

import android.os.Parcel;

/**
 * Stand-in for the play-services stub side of IStatusListener: transaction 1 carries an
 * UpdateMessage to onUpdate.
 */
public abstract class StatusListenerStub extends InterfaceBinder implements IStatusListener {
    public static final String DESCRIPTOR = "unnamed.IStatusListener";

    public StatusListenerStub() {
        super(DESCRIPTOR);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onUpdate(ParcelWriter.readTypedObject(data, UpdateMessage.CREATOR));
        reply.writeNoException();
        return true;
    }
}
