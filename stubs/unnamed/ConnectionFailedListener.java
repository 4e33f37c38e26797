package unnamed;

/** Stand-in for the play-services connection failure listener, as ClientBuilder names it. */
public interface ConnectionFailedListener extends ApiConnection.FailureListener {
}
