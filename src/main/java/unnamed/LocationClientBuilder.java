/*
 * Builds the location services client for an API descriptor: buildClient constructs a
 * LocationServicesClient from the context, looper, connection callbacks, failure listener and
 * client settings, tagged with the fixed name "locationServices".
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class LocationClientBuilder extends ApiDescriptor.ClientBuilder {


    /**
     * @see ApiDescriptor.ClientBuilder#buildClient(Context, Looper, ClientSettings, Object, ApiClient.ConnectionCallbacks, ApiClient.ConnectionFailedListener)
     */
    @Override
    public final ApiDescriptor.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object apiOptions,
             ApiClient.ConnectionCallbacks callbacks,
             ApiClient.ConnectionFailedListener connectionFailedListener
    ) {
        // The cast still requires apiOptions to be an ApiDescriptor.Options.Default or null; any
        // other options type throws ClassCastException here.
        ApiDescriptor.Options.Default options =
                (ApiDescriptor.Options.Default) apiOptions;
        return new LocationServicesClient(context, looper, callbacks, connectionFailedListener, "locationServices", clientSettings);
    }
}
