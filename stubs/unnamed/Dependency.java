package unnamed;

/** Stand-in for the dependency that {@link DependencyModule} provides. */
public final class Dependency {
}
