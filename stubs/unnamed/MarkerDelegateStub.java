package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the maps marker delegate stub: asInterface gives the local delegate or a proxy;
 * the proxy's transactions 1 to 9 follow MarkerDelegate's declaration order and the stub
 * dispatches them back to the delegate.
 */
public abstract class MarkerDelegateStub extends InterfaceBinder implements MarkerDelegate {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public MarkerDelegateStub() {
        super(DESCRIPTOR);
    }

    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof MarkerDelegate ? (MarkerDelegate) local : new Proxy(binder);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        try {
            switch (code) {
                case 1: remove(); break;
                case 2: setPosition(ParcelWriter.readTypedObject(data, LatLng.CREATOR)); break;
                case 3: setRotation(data.readFloat()); break;
                case 4: setAlpha(data.readFloat()); break;
                case 5: setIcon(RemoteObjectWrapper.Stub.asInterface(data.readStrongBinder())); break;
                case 6: setTag(IObjectWrapper.Stub.asInterface(data.readStrongBinder())); break;
                case 7: {
                    IObjectWrapper tag = getTag();
                    reply.writeNoException();
                    reply.writeStrongBinder(tag == null ? null : tag.asBinder());
                    return true;
                }
                case 8: {
                    boolean same = equalsRemote(asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    ParcelCodec.writeBoolean(reply, same);
                    return true;
                }
                case 9: {
                    int hash = hashCodeRemote();
                    reply.writeNoException();
                    reply.writeInt(hash);
                    return true;
                }
                default: return false;
            }
        } catch (RemoteException e) {
            // A RemoteException from the delegate leaves this stub as an IllegalStateException,
            // whereas the play-services stub declares RemoteException on its transaction handler
            // and lets it propagate.
            throw new IllegalStateException(e);
        }
        reply.writeNoException();
        return true;
    }

    /** Sends MarkerDelegate calls to a remote delegate. */
    public static final class Proxy extends RemoteProxy implements MarkerDelegate {
        public Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }

        @Override
        public void remove() throws RemoteException {
            transact(1, obtainParcel());
        }

        @Override
        public void setPosition(LatLng position) throws RemoteException {
            Parcel data = obtainParcel();
            ParcelWriter.writeTypedObject(data, position);
            transact(2, data);
        }

        @Override
        public void setRotation(float rotation) throws RemoteException {
            Parcel data = obtainParcel();
            data.writeFloat(rotation);
            transact(3, data);
        }

        @Override
        public void setAlpha(float alpha) throws RemoteException {
            Parcel data = obtainParcel();
            data.writeFloat(alpha);
            transact(4, data);
        }

        @Override
        public void setIcon(IconBinder icon) throws RemoteException {
            Parcel data = obtainParcel();
            data.writeStrongBinder(icon == null ? null : icon.asBinder());
            transact(5, data);
        }

        @Override
        public void setTag(IObjectWrapper tag) throws RemoteException {
            Parcel data = obtainParcel();
            data.writeStrongBinder(tag == null ? null : tag.asBinder());
            transact(6, data);
        }

        @Override
        public IObjectWrapper getTag() throws RemoteException {
            Parcel reply = transactAndReadException(7, obtainParcel());
            try {
                return IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
            } finally {
                reply.recycle();
            }
        }

        @Override
        public boolean equalsRemote(MarkerDelegate other) throws RemoteException {
            Parcel data = obtainParcel();
            data.writeStrongBinder(other == null ? null : other.asBinder());
            Parcel reply = transactAndReadException(8, data);
            try {
                return ParcelCodec.readBoolean(reply);
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int hashCodeRemote() throws RemoteException {
            Parcel reply = transactAndReadException(9, obtainParcel());
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }
    }
}
