package androidx.savedstate;

import android.os.Bundle;

/**
 * Stand-in for SavedStateRegistry under the short name the copied saved-state code uses; hands on
 * to the served registry that it wraps.
 */
public final class a {
  public final SavedStateRegistry registry;

  public a(SavedStateRegistry registry) {
    this.registry = registry;
  }

  /** Consumes the bundle restored under the key, or null. */
  public Bundle b(String key) {
    return registry.consumeRestoredStateForKey(key);
  }

  /** A saved-state provider; the served registry calls saveState, which hands on to a(). */
  public interface c extends SavedStateRegistry.SavedStateProvider {
    Bundle a();

    @Override
    default Bundle saveState() {
      return a();
    }
  }
}
