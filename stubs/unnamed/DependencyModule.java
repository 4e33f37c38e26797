package unnamed;

/** Stand-in for the dependency-injection module behind {@link ProviderFactory2}: a new dependency per call. */
public final class DependencyModule {
  private DependencyModule() {}

  public static Dependency provideDependency() {
    return new Dependency();
  }
}
