package unnamed;

/** Stand-in for the injected configuration that {@link ContextualProvider} is made with. */
public interface ProviderConfig {
}
