package unnamed;

/** Stand-in for the dependency that {@link DependencyModule} provides, and for the components library's dependency on a type. */
public final class Dependency {
  public Class<?> type;

  public static Dependency of(Class<?> type) {
    Dependency dependency = new Dependency();
    dependency.type = type;
    return dependency;
  }
}
