package unnamed;

import android.os.IInterface;

/** Stand-in for the play-services binder interface FusedLocationCallback; the copies call no member of it. */
public interface FusedLocationCallback extends IInterface {
}
