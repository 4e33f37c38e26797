package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for the play-services package-manager wrapper; hands on to the context's PackageManager. */
public final class PackageManagerHolder {
    private PackageManagerHolder() {}

    public static PackageManager getPackageManager(Context context) { return context.getPackageManager(); }
}
