package unnamed;

/**
 * Stand-in for the coroutines library's dispatched task: a runnable that resumes its delegate
 * with the state it holds, in the given resume mode (0 atomic, 1 cancellable, 2 reusable,
 * 3 undispatched, 4 resumed in place).
 */
public abstract class ResumeRequest implements Runnable {
    public int mode;

    public ResumeRequest(int mode) {
        this.mode = mode;
    }

    public abstract Resumable getDelegate();

    public abstract Object getState();

    public Throwable getException(Object state) {
        return state instanceof Result.Failure ? ((Result.Failure) state).exception : null;
    }

    public Object getSuccessfulResult(Object state) {
        return state;
    }

    /** A failure while resuming is a fault of the program, not of the coroutine. */
    public void handleException(Throwable exception) {
        throw new IllegalStateException("Fatal exception in coroutines machinery for " + this, exception);
    }

    @Override
    public void run() {
        Resumable delegate = getDelegate();
        CoroutineDispatch.resumeNow(this, delegate, delegate instanceof DispatchedResumable);
    }
}
