package unnamed;

/** Stand-in for the details object that ServiceCallbacks returns; no member of it is used. */
public final class WrappedObject {
}
