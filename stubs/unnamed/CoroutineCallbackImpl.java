package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for the coroutines library's cancellable continuation: resumed once, with a value or
 * an exception, or cancelled; the outcome reaches the wrapped continuation through the dispatch
 * code in its resume mode. One cancel handler may be registered.
 */
public final class CoroutineCallbackImpl extends ResumeRequest implements CoroutineCallback {
    private static final Symbol ACTIVE = new Symbol("Active");
    private static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");

    public final Continuation delegate;
    private Object state = ACTIVE;
    private Throwable cancelCause;
    private CancelHandler handler;

    public CoroutineCallbackImpl(Continuation delegate, int mode) {
        super(mode);
        this.delegate = delegate;
    }

    @Override public Resumable getDelegate() {
        return delegate;
    }

    @Override public synchronized Object getState() {
        return state;
    }

    @Override public ContextElement getContext() {
        return delegate.getContext();
    }

    @Override public synchronized boolean isActive() {
        return state == ACTIVE;
    }

    public synchronized boolean isCancelled() {
        return cancelCause != null;
    }

    /** Makes this ready for another suspension; false once it was cancelled. */
    public synchronized boolean tryReuse() {
        if (cancelCause != null) {
            return false;
        }
        state = ACTIVE;
        handler = null;
        return true;
    }

    public void addCancelHandler(CancelHandler cancelHandler) {
        Throwable cause;
        synchronized (this) {
            if (handler != null) {
                throw new IllegalStateException("It's prohibited to register multiple handlers, tried to register " + cancelHandler + ", already has " + handler);
            }
            cause = cancelCause;
            if (cause == null) {
                handler = cancelHandler;
                return;
            }
        }
        cancelHandler.invoke(cause);
    }

    /** Cancels an active continuation: the handler runs, then the wrapped one resumes with the cause. */
    public boolean cancel(Throwable cause) {
        CancelHandler toRun;
        Throwable reason = cause != null ? cause : new CancellationException("Continuation " + this + " was cancelled normally");
        synchronized (this) {
            if (state != ACTIVE) {
                return false;
            }
            cancelCause = reason;
            state = Results.wrapFailure(reason);
            toRun = handler;
        }
        if (toRun != null) {
            toRun.invoke(reason);
        }
        dispatchResume();
        return true;
    }

    private synchronized boolean tryComplete(Object newState) {
        if (state != ACTIVE) {
            return false;
        }
        state = newState;
        return true;
    }

    private void dispatchResume() {
        if (mode == 2 && delegate instanceof DispatchingContinuation) {
            ((DispatchingContinuation) delegate).setReusableContinuation(this);
        }
        CoroutineDispatch.dispatch(this, mode);
    }

    @Override public void resumeWith(Object result) {
        if (tryComplete(result)) {
            dispatchResume();
        } else if (!isCancelled()) {
            throw new IllegalStateException("Already resumed, but proposed with update " + result);
        }
    }

    /** Takes value if still active and returns the token for complete(), else null. */
    @Override public Object invoke(Object value, Object token, ResultHandler onCancellation) {
        return tryComplete(value) ? RESUME_TOKEN : null;
    }

    @Override public Object handleError(Throwable th) {
        return tryComplete(Results.wrapFailure(th)) ? RESUME_TOKEN : null;
    }

    @Override public void complete(Object token) {
        dispatchResume();
    }

    /** Resumes with value; once cancelled, value is handed to onCancellation instead. */
    @Override public void deliver(Object value, ResultHandler onCancellation) {
        if (tryComplete(value)) {
            dispatchResume();
        } else if (isCancelled() && onCancellation != null) {
            onCancellation.onCancellation(cancelCause);
        }
    }

    @Override public String toString() {
        return "CancellableContinuation(" + delegate + "){" + state + "}";
    }
}
