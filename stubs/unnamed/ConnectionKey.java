package unnamed;

import android.content.Intent;

import java.util.Objects;

/** Stand-in for the play-services key of a bound service: action, package, bind flags, dynamic lookup. */
public final class ConnectionKey {
    public final String action;
    public final String packageName;
    public final int bindFlags;
    public final boolean useDynamicLookup;

    public ConnectionKey(String action, String packageName, int bindFlags, boolean useDynamicLookup) {
        this.action = action;
        this.packageName = packageName;
        this.bindFlags = bindFlags;
        this.useDynamicLookup = useDynamicLookup;
    }

    public Intent toIntent() {
        return new Intent(action).setPackage(packageName);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey k = (ConnectionKey) o;
        return Objects.equals(action, k.action) && Objects.equals(packageName, k.packageName) && bindFlags == k.bindFlags && useDynamicLookup == k.useDynamicLookup;
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName, bindFlags, useDynamicLookup);
    }
}
