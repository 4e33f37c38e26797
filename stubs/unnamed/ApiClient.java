package unnamed;

/** Stand-in for the play-services API client type and its connection callbacks, as the location copies name them. */
public interface ApiClient {
    interface ConnectionCallbacks extends ApiConnection.Callbacks {
    }

    interface ConnectionFailedListener extends ApiConnection.FailureListener {
    }
}
