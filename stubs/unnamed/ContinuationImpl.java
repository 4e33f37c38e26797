package unnamed;

/**
 * Stand-in for the kotlin stdlib's base of compiled suspend functions (BaseContinuationImpl):
 * resuming runs invokeSuspend and, unless it suspends, hands its outcome to the completion.
 */
public abstract class ContinuationImpl implements Continuation {
    private final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public final Continuation getCompletion() {
        return completion;
    }

    /** The body: returns its value, SuspendMarkers.getCoroutineSuspended(), or throws. */
    protected abstract Object invokeSuspend(Object result);

    /**
     * Empty in this stub; kotlin's ContinuationImpl hands the intercepted wrapper back to its
     * interceptor.
     */
    public void releaseIntercepted() {
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationImpl current = this;
        Object param = result;
        while (true) {
            Continuation next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == SuspendMarkers.getCoroutineSuspended()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = Results.wrapFailure(e);
            }
            current.releaseIntercepted();
            if (next instanceof ContinuationImpl) {
                current = (ContinuationImpl) next;
                param = outcome;
            } else {
                // A null completion ends here; kotlin fails with NullPointerException before
                // running the body.
                if (next == null) {
                    Results.rethrowIfFailure(outcome);
                    return;
                }
                next.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
