package unnamed;

import android.content.Context;
import android.os.Looper;

/** Stand-in for the play-services API types that ClientBuilder builds against. */
public final class ClientApi {
    private ClientApi() {}

    /** A connectable API client. */
    public interface Client extends ApiDescriptor.Client {
    }

    /** Builds the client of one API. */
    public abstract static class AbstractClientBuilder {
        public abstract Client createClient(Context context, Looper looper, ClientSettings settings, Object apiOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener);
    }
}
