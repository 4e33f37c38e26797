package unnamed;

/** Stand-in for the interceptor interface whose implementations add no members. */
public interface Interceptor {
}
