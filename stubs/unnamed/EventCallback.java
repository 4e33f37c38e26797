package unnamed;

import android.os.IInterface;

/** Stand-in for the play-services binder interface EventCallback; the copies call no member of it. */
public interface EventCallback extends IInterface {
}
