package unnamed;

/** Stand-in for the failure that SessionCallback.onFailure receives; no member of it is used. */
public final class SessionFailure {
}
