/*
 * Resumes a suspended continuation held by a ResumeRequest, either on the spot or through its
 * dispatcher. dispatch picks the path. resumeNow turns the request's state into a success value or
 * a wrapped failure and resumes the delegate, swapping thread context around the call on the
 * atomic path. dispatchInEventLoop runs the resume inside the current thread's unconfined loop and
 * then drains what that loop queued.
 */
package unnamed;

public abstract class CoroutineDispatch {
    public static final void dispatch(ResumeRequest request, int mode) {
        Resumable delegate = request.getDelegate();
        // mode 4 resumes in place without dispatching
        boolean atomic = mode == 4;

        // Resumes at once when mode is 4, when the delegate is not a DispatchedResumable with a
        // dispatcher to ask, or when the requested mode and request.mode disagree on
        // cancellability (only 1 and 2 count as cancellable); for example mode 0 against
        // request.mode 1 resumes immediately.
        if (atomic || !(delegate instanceof DispatchedResumable) || (isCancellableMode(mode) != isCancellableMode(request.mode))) {
            resumeNow(request, delegate, atomic);
            return;
        }

        DispatchedResumable cancellableDelegate = (DispatchedResumable) delegate;
        TaskDispatcher dispatcher = cancellableDelegate.dispatcher;
        ContextElement context = cancellableDelegate.getContext();

        if (DispatchedContinuationUtils.isDispatchNeeded(dispatcher, context)) {
            DispatchedContinuationUtils.dispatch(dispatcher, context, request);
        } else {
            // Here delegate is known to be a DispatchedResumable, which is what lets
            // dispatchInEventLoop call resumeNow with atomic set, since that branch casts to it.
            dispatchInEventLoop(request);
        }
    }

    public static final boolean isCancellableMode(int mode) {
        return mode == 1 || mode == 2;
    }

    public static final boolean isAtomicMode(int mode) {
        return mode == 2;
    }

    public static final void resumeNow(ResumeRequest delegate, Resumable clientContext, boolean atomic) {
        Object state = delegate.getState();
        Throwable exception = delegate.getException(state);

        Object value;
        if (exception != null) {
            value = Results.wrapFailure(exception);
        } else {
            value = delegate.getSuccessfulResult(state);
        }
        Object result = ResultBox.unwrap(value);

        if (atomic) {
            DispatchedResumable cont = (DispatchedResumable) clientContext;
            Resumable realCont = cont.delegate;
            ContextElement context = realCont.getContext();

            Object updatedContext = CoroutineThreadUtils.updateThreadState(context, cont.countOrElement);
            ContextUpdateToken token = null;
            // Context is swapped in only when updateThreadState returns something other than the
            // marker; the finally block restores it when no token was made or the token is
            // reusable.
            if (updatedContext != CoroutineThreadUtils.threadElementsMarker) {
                token = ContextHelper.updateContext(realCont, context, updatedContext);
            }

            try {
                cont.delegate.resumeWith(result);
                UnitValue unit = UnitValue.INSTANCE;
            } finally {
                if (token == null || token.isReusable()) {
                    CoroutineThreadUtils.restoreThreadState(context, updatedContext);
                }
            }
        } else {
            clientContext.resumeWith(result);
        }
    }

    public static final void dispatchInEventLoop(ResumeRequest delegate) {
        UnconfinedLoop eventLoop = LoopHolder.threadLocal.get();

        // If the thread's loop is already running unconfined work, the request is queued on it
        // rather than resumed in a nested call.
        if (eventLoop.isUnconfinedLoopActive()) {
            eventLoop.dispatchUnconfined(delegate);
        } else {
            eventLoop.incrementUseCount(true);

            try {
                resumeNow(delegate, delegate.getDelegate(), true);

                // drain the queued unconfined tasks
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (Throwable ex) {
                // A throw from the resume or the drain goes to the request's handler; the use
                // count is decremented after normal completion and also when the handler itself
                // throws, before that error is rethrown.
                try {
                    delegate.handleException(ex);
                } catch (Throwable handlerError) {
                    eventLoop.decrementUseCount(true);
                    throw handlerError;
                }
            }

            eventLoop.decrementUseCount(true);
        }
    }
}
