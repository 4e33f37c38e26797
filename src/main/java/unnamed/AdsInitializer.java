/*
 * Runs a one-time, synchronized setup that loads a remote creator and stores its two delegates in
 * their holders. It returns 0 on success and on every later call.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public abstract class AdsInitializer {
    public static boolean initialized = false;

    public static synchronized int initialize(Context context) {
        Preconditions2.checkNotNull(context, "Context is null");
        if (!initialized) {
            RemoteCreator creator;
            try {
                creator = CreatorLoader.load(context);
            } catch (ServiceUnavailableException e2) {
                // The flag stays false on this path, so a later call retries the load.
                return e2.errorCode;
            }
            try {
                PrimaryDelegateHolder.setDelegate(creator.getPrimaryDelegate());
                SecondaryDelegateHolder.setDelegate(creator.getSecondaryDelegate());
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            // Set only after both delegates are stored, so if either remote call throws, the next
            // call repeats the whole setup.
            initialized = true;
        }
        return 0;
    }
}
