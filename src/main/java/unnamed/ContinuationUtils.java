/*
 * Helpers that get a CoroutineCallbackImpl for a continuation and attach cancel handlers to it.
 */
package unnamed;

public abstract class ContinuationUtils {
  /**
   * A continuation that is not cancellable gets a new callback with argument 1. A cancellable one
   * returns its reusable continuation when tryReuse succeeds, and otherwise gets a new callback
   * with argument 2.
   */
  public static CoroutineCallbackImpl getOrCreateCancellable(Continuation ground) {
    CoroutineCallbackImpl reusable;
    if (!(ground instanceof CancellableContinuation)) {
      return new CoroutineCallbackImpl(ground, 1);
    }
    reusable = ((CancellableContinuation) ground).getReusableContinuation();
    if (reusable != null) {
      if (!reusable.tryReuse()) {
        reusable = null;
      }
      if (reusable != null) {
        return reusable;
      }
    }
    return new CoroutineCallbackImpl(ground, 2);
  }

  public static void resumeCancellable(
      CoroutineCallback callback, CancelHandler task) {
    // Only CoroutineCallbackImpl can take handlers; any other CoroutineCallback goes to
    // Errors.fail.
    if (callback instanceof CoroutineCallbackImpl) {
      ((CoroutineCallbackImpl) callback).addCancelHandler(task);
    } else {
      Errors.fail("third-party implementation of CancellableContinuation is not supported");
    }
  }

  public static final void resumeWithResult(
      CoroutineCallback callback, Disposable task) {
    // Wraps the Disposable in a DisposingCancelHandler and attaches it through resumeCancellable.
    resumeCancellable(callback, new DisposingCancelHandler(task));
  }
}
