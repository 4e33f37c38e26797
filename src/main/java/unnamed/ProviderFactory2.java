/*
 * Supplies a Dependency from DependencyModule, passing it through ObjectChecks.getOrLogMissing
 * with a message for a null result; one shared instance is held in InstanceHolder and created when
 * that holder class is first initialized.
 */
package unnamed;

public final class ProviderFactory2 implements Supplier3 {

    public static ProviderFactory2 getInstance() {
        return ProviderFactory2.InstanceHolder.getInstance();
    }

    public static Dependency provide() {
        return (Dependency) ObjectChecks.getOrLogMissing(DependencyModule.provideDependency(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Dependency get() {
        return provide();
    }

    public abstract static class InstanceHolder {
        public static final ProviderFactory2 INSTANCE = new ProviderFactory2();

        public static ProviderFactory2 getInstance() {
            return INSTANCE;
        }
    }
}
