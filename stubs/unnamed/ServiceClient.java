package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for the play-services client of one bound service. connect binds the service's start
 * action in the play-services package; the connection's callbacks run on this client's handler,
 * where the binder becomes the service interface and the callbacks hear of it.
 */
public abstract class ServiceClient {
    public static final String SERVICE_PACKAGE = "com.google.android.gms";

    public final Context context;
    public final int serviceId;
    public final ClientSettings settings;
    public final ApiConnection.Callbacks callbacks;
    public final ApiConnection.FailureListener failureListener;
    public final Handler handler;
    public final PlayCoreLogger logger = new PlayCoreLogger("ServiceClient");
    public ServiceConnectionImpl connection;
    public IInterface service;

    protected ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings, ApiConnection.Callbacks callbacks, ApiConnection.FailureListener failureListener) {
        this.context = context;
        this.serviceId = serviceId;
        this.settings = settings;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
        this.handler = new Handler(looper);
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract IInterface createServiceInterface(IBinder binder);

    public int getMinApkVersion() {
        // Always 0 in this stub, so no minimum play-services version is ever required; the
        // library's BaseGmsClient instead returns the version code of the play-services library it
        // was built with.
        return 0;
    }

    public static PlayCoreLogger getLogger(ServiceClient client) {
        return client.logger;
    }

    public Handler getHandler() {
        return handler;
    }

    public void connect() {
        if (connection != null) {
            return;
        }
        Intent intent = new Intent(getStartServiceAction()).setPackage(SERVICE_PACKAGE);
        connection = new ServiceConnectionImpl(this, new ConnectionToken());
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            connection = null;
            if (failureListener != null) {
                failureListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
            }
        }
    }

    public void disconnect() {
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
        service = null;
    }

    public boolean isConnected() {
        return service != null;
    }

    public IInterface getService() {
        return service;
    }

    public void onServiceConnected(IBinder binder) {
        service = createServiceInterface(binder);
        if (callbacks != null) {
            callbacks.onConnected(null);
        }
    }

    public void onServiceDisconnected() {
        service = null;
        if (callbacks != null) {
            callbacks.onConnectionSuspended(1);
        }
    }

    /** The local interface that the binder carries, else a proxy under this client's descriptor. */
    public final IInterface proxyFor(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(getServiceDescriptor());
        return local != null ? local : new RemoteProxy(binder, getServiceDescriptor()) {};
    }
}
