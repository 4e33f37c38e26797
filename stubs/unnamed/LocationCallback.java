package unnamed;

import android.os.IInterface;

/** Stand-in for the play-services binder interface LocationCallback; the copies call no member of it. */
public interface LocationCallback extends IInterface {
}
