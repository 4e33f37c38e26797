package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** Stand-in for the API client that ClientBuilder creates: a ServiceClient of the service its options name. */
public final class ClientImpl extends ServiceClient implements ClientApi.Client {
    public final ClientOptions options;

    public ClientImpl(Context context, Looper looper, ClientSettings settings, ClientOptions options, ConnectionCallbacks callbacks, ConnectionFailedListener failureListener) {
        super(context, looper, options.serviceId, settings, callbacks, failureListener);
        this.options = options;
    }

    @Override
    public String getServiceDescriptor() {
        return options.descriptor;
    }

    @Override
    public String getStartServiceAction() {
        return options.startAction;
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        return proxyFor(binder);
    }
}
