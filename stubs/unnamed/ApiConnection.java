package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for the play-services API client connection callbacks that a ServiceClient reports to. */
public interface ApiConnection {
    interface Callbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    interface FailureListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
