/*
 * Binder stub that resolves an IBinder into an IBundleListener.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class IBundleListenerStub extends InterfaceBinder implements IBundleListener {
    /**
     * Returns null for a null binder. If queryLocalInterface finds an IBundleListener under the
     * descriptor string, that same-process object is returned directly; otherwise the binder is
     * wrapped in an IBundleListenerProxy.
     */
    public static IBundleListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.play.core.integrity.protocol.IIntegrityService");
        return localInterface instanceof IBundleListener ? (IBundleListener) localInterface : new IBundleListenerProxy(iBinder);
    }

    protected IBundleListenerStub() {
        super(null);
    }
}
