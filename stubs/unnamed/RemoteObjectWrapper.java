package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the play-services object wrapper binder interface that a map icon travels as;
 * Stub.asInterface gives the local icon or a proxy over the binder.
 */
public interface RemoteObjectWrapper extends IconBinder {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class Stub extends InterfaceBinder implements RemoteObjectWrapper {
        public Stub() {
            super(DESCRIPTOR);
        }

        public static IconBinder asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IconBinder ? (IconBinder) local : new Proxy(binder);
        }
    }

    final class Proxy extends RemoteProxy implements RemoteObjectWrapper {
        public Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
