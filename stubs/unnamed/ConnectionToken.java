package unnamed;

/** Stand-in for the play-services token handed to a client's service connection; the connection does not keep it. */
public final class ConnectionToken {
}
