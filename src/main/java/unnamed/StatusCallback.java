/*
 * Binder interface through which a change of status is reported as an int.
 */
package unnamed;

import android.os.IInterface;

public interface StatusCallback extends IInterface {
    void onStatusChanged(int status);
}
