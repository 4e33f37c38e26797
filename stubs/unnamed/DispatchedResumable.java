package unnamed;

/**
 * Stand-in for the coroutines library's dispatched continuation, as the dispatch code reads it:
 * the dispatcher, the continuation it wraps and its thread-context count. DispatchingContinuation
 * is the whole class.
 */
public abstract class DispatchedResumable implements Continuation {
    public final TaskDispatcher dispatcher;
    public final Resumable delegate;
    public Object countOrElement;

    public DispatchedResumable(TaskDispatcher dispatcher, Resumable delegate) {
        this.dispatcher = dispatcher;
        this.delegate = delegate;
        this.countOrElement = CoroutineThreadUtils.readCount(delegate.getContext());
    }

    @Override
    public ContextElement getContext() {
        return delegate.getContext();
    }
}
