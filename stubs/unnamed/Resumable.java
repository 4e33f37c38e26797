package unnamed;

/** Stand-in for the kotlin stdlib's continuation (kotlin.coroutines.Continuation) as dispatched tasks see it. */
public interface Resumable {
    ContextElement getContext();

    /** result is the value, or a Result.Failure holding the exception. */
    void resumeWith(Object result);
}
