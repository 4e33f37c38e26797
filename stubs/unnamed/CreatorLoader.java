package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;

/**
 * Plain stand-in (ads are not rebuilt) for the loader of the remote creator: the creator lives in
 * the play-services package, so without that package it fails with SERVICE_MISSING; with it, no
 * creator code is loaded here and it fails with SERVICE_INVALID.
 */
public final class CreatorLoader {
    private CreatorLoader() {}

    public static RemoteCreator load(Context context) throws ServiceUnavailableException {
        try {
            context.getPackageManager().getPackageInfo(ServiceClient.SERVICE_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ServiceUnavailableException(ConnectionResult.SERVICE_MISSING);
        }
        throw new ServiceUnavailableException(ConnectionResult.SERVICE_INVALID);
    }
}
