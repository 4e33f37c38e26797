package androidx.lifecycle;

/**
 * Stand-in for the lifecycle library's SavedStateHandleSupport under the short name the copied
 * saved-state code calls; hands on to it.
 */
public final class k {
  private k() {}

  /** The saved-state handles view model kept in the owner's store. */
  public static unnamed.oq6 e(unnamed.qba owner) {
    return new unnamed.oq6(SavedStateHandleSupport.getSavedStateHandlesVM(owner));
  }
}
