package unnamed;

/** Stand-in for the session that {@link ActionQueue} dispatches its items in. */
public interface Session {
}
