/*
 * Builds a ClientImpl from the context, looper, settings, callbacks and options given by the
 * client API.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends ClientApi.AbstractClientBuilder {
   @Override
   public final ClientApi.Client createClient(Context context, Looper looper, ClientSettings settings, Object apiOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
      // A value that is not ClientOptions throws ClassCastException; null passes the cast.
      ClientOptions options = (ClientOptions)apiOptions;
      return new ClientImpl(context, looper, settings, options, connectionCallbacks, connectionFailedListener);
   }
}
