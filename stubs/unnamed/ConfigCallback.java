package unnamed;

/** Stand-in for the callback that a {@link ConfigBuilder} holds. */
public interface ConfigCallback {
}
