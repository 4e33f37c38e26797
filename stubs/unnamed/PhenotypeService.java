package unnamed;

import android.os.IInterface;

/** Stand-in for the play-services binder interface PhenotypeService; the copies call no member of it. */
public interface PhenotypeService extends IInterface {
}
