package unnamed;

/**
 * Stand-in for the coroutines library's dispatched continuation: a dispatcher's wrapper that
 * resumes the wrapped continuation on the dispatcher, or in place when no dispatch is needed.
 */
public final class DispatchingContinuation extends DispatchedResumable implements CancellableContinuation {
    private CoroutineCallbackImpl reusable;

    public DispatchingContinuation(TaskDispatcher dispatcher, Continuation continuation) {
        super(dispatcher, continuation);
    }

    private ResumeRequest request(Object state, int mode) {
        DispatchingContinuation self = this;
        return new ResumeRequest(mode) {
            @Override public Resumable getDelegate() {
                return self;
            }

            @Override public Object getState() {
                return state;
            }
        };
    }

    @Override
    public void resumeWith(Object result) {
        ContextElement context = getContext();
        if (DispatchedContinuationUtils.isDispatchNeeded(dispatcher, context)) {
            DispatchedContinuationUtils.dispatch(dispatcher, context, request(result, 0));
        } else {
            CoroutineDispatch.dispatchInEventLoop(request(result, 0));
        }
    }

    /** Resumes with value through the dispatcher's yield path, in context. */
    public void dispatchYield(CoroutineContext context, Object value) {
        dispatcher.dispatchYield((CoroutineContext.ContextElement) context, request(value, 1));
    }

    @Override
    public CoroutineCallbackImpl getReusableContinuation() {
        CoroutineCallbackImpl cached = reusable;
        reusable = null;
        return cached;
    }

    /** Keeps a cancellable continuation made over this one for reuse. */
    public void setReusableContinuation(CoroutineCallbackImpl continuation) {
        reusable = continuation;
    }

    public void release() {
        reusable = null;
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + delegate + "]";
    }
}
