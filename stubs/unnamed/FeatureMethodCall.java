package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for the play-services method call that a FeatureTaskCall runs against the API client. */
public abstract class FeatureMethodCall {
    public final FeatureDescriptor[] features;
    public final boolean autoResolveMissingFeatures;

    public FeatureMethodCall(FeatureDescriptor[] features, boolean autoResolveMissingFeatures) {
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
    }

    public abstract void run(ApiDescriptor.Client client, TaskCompletionSource source) throws RemoteException;

    public boolean shouldAutoResolveMissingFeatures() {
        return autoResolveMissingFeatures;
    }

    public FeatureDescriptor[] getFeatures() {
        return features;
    }
}
