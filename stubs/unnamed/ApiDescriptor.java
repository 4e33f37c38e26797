package unnamed;

import android.content.Context;
import android.os.Looper;

/** Stand-in for the play-services API descriptor types that LocationClientBuilder builds against. */
public final class ApiDescriptor {
    private ApiDescriptor() {}

    /** A connectable API client. */
    public interface Client {
        void connect();

        void disconnect();

        boolean isConnected();
    }

    /** Builds the client of one API. */
    public abstract static class ClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ApiClient.ConnectionCallbacks callbacks, ApiClient.ConnectionFailedListener connectionFailedListener);
    }

    /** Options of an API. */
    public interface Options {
        /** The options of an API that takes none. */
        final class Default implements Options {
        }
    }
}
