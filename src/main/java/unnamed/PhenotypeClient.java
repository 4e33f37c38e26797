/*
 * Connects to the Phenotype service through ServiceClient. It supplies the interface descriptor,
 * the start action and the minimum APK version the base class uses for binding, and it turns the
 * binder that comes back into a service interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeClient extends ServiceClient {
	public PhenotypeClient(Context context, Looper looper, ClientSettings clientSettings, ApiConnection.Callbacks callbacks, ApiConnection.FailureListener failureListener) {
		super(context, looper, 51, clientSettings, callbacks, failureListener);
	}

	@Override
	public final String getServiceDescriptor() {
		return "com.google.android.gms.phenotype.internal.IPhenotypeService";
	}

	@Override
	public final String getStartServiceAction() {
		return "com.google.android.gms.phenotype.service.START";
	}

	@Override
	public final int getMinApkVersion() {
		return 11925000;
	}

	@Override
	public final IInterface createServiceInterface(IBinder iBinder) {
		// With no binder there is nothing to wrap, so null is returned.
		if (iBinder == null) {
			return null;
		}
		IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
		// A binder in the same process returns its local PhenotypeService, which is used directly;
		// any other binder is wrapped in a PhenotypeServiceProxy.
		return queryLocalInterface instanceof PhenotypeService ? (PhenotypeService) queryLocalInterface : new PhenotypeServiceProxy(iBinder);
	}
}
