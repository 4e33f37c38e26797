package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IInterface;

/**
 * Plain stand-in for the Play Core in-app update service client (an app-store service, not
 * rebuilt): it only holds the connection manager that binds the store's update service.
 */
public final class AppUpdateService {
    public static final String BIND_ACTION = "com.google.android.play.core.install.BIND_UPDATE_SERVICE";
    public static final String DESCRIPTOR = "com.google.android.play.core.appupdate.protocol.IAppUpdateService";

    public final ServiceBinder connectionManager;

    public AppUpdateService(Context context) {
        Intent intent = new Intent(BIND_ACTION).setPackage("com.android.vending");
        this.connectionManager = new ServiceBinder(context, new PlayCoreLogger("AppUpdateService"), intent, binder -> {
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local != null ? local : new RemoteProxy(binder, DESCRIPTOR) {};
        });
    }
}
