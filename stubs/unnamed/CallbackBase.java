package unnamed;

/** Stand-in for the coroutines library's cancellable continuation as a continuation; declares nothing more. */
public interface CallbackBase extends Continuation {
}
