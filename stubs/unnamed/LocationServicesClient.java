package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** Stand-in for the play-services location client: a ServiceClient of the location manager service. */
public final class LocationServicesClient extends ServiceClient implements ApiDescriptor.Client {
    public final String tag;

    public LocationServicesClient(Context context, Looper looper, ApiClient.ConnectionCallbacks callbacks, ApiClient.ConnectionFailedListener failureListener, String tag, ClientSettings settings) {
        super(context, looper, 23, settings, callbacks, failureListener);
        this.tag = tag;
    }

    @Override
    public String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        return proxyFor(binder);
    }
}
