package unnamed;

/** Stand-in for the configuration value that a {@link ConfigBuilder} holds. */
public interface ConfigValue {
}
