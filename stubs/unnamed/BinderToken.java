package unnamed;

/** Stand-in for the Play Core token handed to a service connection; the connection does not keep it. */
public final class BinderToken {
}
