package androidx.lifecycle;

/**
 * Stand-in for SavedStateHandle under the short name the copied saved-state code uses; hands on
 * to the served SavedStateHandle.
 */
public final class j {
  public final SavedStateHandle handle;

  public j(SavedStateHandle handle) {
    this.handle = handle;
  }

  /** The handle's saved-state provider. */
  public androidx.savedstate.a.c c() {
    return () -> handle.savedStateProvider().saveState();
  }
}
