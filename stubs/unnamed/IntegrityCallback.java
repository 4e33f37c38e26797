package unnamed;

import android.os.IInterface;

/** Stand-in for the play-services binder interface IntegrityCallback; the copies call no member of it. */
public interface IntegrityCallback extends IInterface {
}
