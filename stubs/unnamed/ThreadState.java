package unnamed;

/** Stand-in for the coroutines library's saved thread-context values, n slots for a context's thread elements. */
public final class ThreadState {
    public final ExecutionContext context;
    public final Object[] values;

    public ThreadState(ExecutionContext context, int n) {
        this.context = context;
        this.values = new Object[n];
    }

    /** No element here changes thread state, so there is nothing to put back. */
    public void restore(ExecutionContext context) {
    }
}
