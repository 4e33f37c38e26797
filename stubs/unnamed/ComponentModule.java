package unnamed;

/** Stand-in for the dependency-injection module behind {@link ProviderFactory}: a new component per context. */
public final class ComponentModule {
  private ComponentModule() {}

  public static ModuleComponent provide(ModuleContext context) {
    return new ModuleComponent(context);
  }
}
