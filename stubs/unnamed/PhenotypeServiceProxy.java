package unnamed;

import android.os.IBinder;

/** Stand-in for the play-services proxy of the phenotype service interface. */
public final class PhenotypeServiceProxy extends RemoteProxy implements PhenotypeService {
    public PhenotypeServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.phenotype.internal.IPhenotypeService");
    }
}
