/*
 * Picks the CreationExtras for a ViewModelStoreOwner: its own default extras when it has them,
 * otherwise the shared empty instance.
 */
package unnamed;

public abstract class LifecycleScopes {
  public static final androidx.lifecycle.viewmodel.CreationExtras getScope(androidx.lifecycle.ViewModelStoreOwner owner) {
    // getClass() throws NullPointerException on a null owner before the type check.
    owner.getClass();
    if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
      return ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
    }
    return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
  }
}
