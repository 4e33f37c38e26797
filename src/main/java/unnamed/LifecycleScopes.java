package unnamed;

public abstract class LifecycleScopes {
  public static final ScopeExtras getScope(ScopeOwner owner) {
    // getClass() throws NullPointerException for a null owner before any lookup.
    owner.getClass();
    if (owner instanceof androidx.lifecycle.c) {
      return ((androidx.lifecycle.c) owner).g();
    }
    return ScopeExtras.Default.INSTANCE;
  }
}
