package unnamed;

/** Stand-in for the play-services connection callbacks, as ClientBuilder names them. */
public interface ConnectionCallbacks extends ApiConnection.Callbacks {
}
