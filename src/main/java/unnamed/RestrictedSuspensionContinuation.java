/*
 * Continuation base for restricted suspension. The constructor rejects a non-null completion whose
 * context is not EmptyCoroutineContext, and getContext always reports EmptyCoroutineContext.
 */
package unnamed;

public abstract class RestrictedSuspensionContinuation extends ContinuationImpl {
  public RestrictedSuspensionContinuation(Continuation continuation) {
    super(continuation);
    if (continuation != null) {
      if (continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
        Preconditions.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
        throw null;
      }
      return;
    }
  }

  @Override
  public ContextElement getContext() {
    return EmptyCoroutineContext.INSTANCE;
  }

}
