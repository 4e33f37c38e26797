package unnamed;

import android.os.IInterface;

/** Stand-in for the play-services binder interface LocationListener; the copies call no member of it. */
public interface LocationListener extends IInterface {
}
