/*
 * Supplier that, on each get, reads a ModuleContext from the wrapped provider and builds a
 * ModuleComponent with ComponentModule.provide. The result passes through
 * ObjectChecks.getOrLogMissing with a message about a null result, and create is a plain factory
 * method.
 */
package unnamed;

public final class ProviderFactory implements Supplier3 {
  public final ValueProvider provider;

  public ProviderFactory(ValueProvider provider) {
    this.provider = provider;
  }

  @Override
  public ModuleComponent get() {
    return provideChecked((ModuleContext) this.provider.get());
  }

  public static ModuleComponent provideChecked(ModuleContext context) {
    return (ModuleComponent) ObjectChecks.getOrLogMissing(ComponentModule.provide(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderFactory create(ValueProvider provider) {
    return new ProviderFactory(provider);
  }
}
