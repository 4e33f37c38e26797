package unnamed;

/** Stand-in for the coroutines library's dispatched continuation as a source of a reusable cancellable continuation. */
public interface CancellableContinuation extends Continuation {
    CoroutineCallbackImpl getReusableContinuation();
}
