/*
 * Rejects parallelism below 1, and wraps a dispatcher so that toString gives a name while every
 * call passes through.
 */
package unnamed;

/** Stand-in for the coroutines library's parallelism check and dispatcher naming. */
public final class ParallelismChecks {
    private ParallelismChecks() {
    }

    public static void check(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** dispatcher under name, or dispatcher itself when name is null. */
    public static TaskDispatcher withName(TaskDispatcher dispatcher, String name) {
        if (name == null) {
            return dispatcher;
        }
        return new TaskDispatcher() {
            @Override public boolean isDispatchNeeded(CoroutineContext.ContextElement context) {
                return dispatcher.isDispatchNeeded(context);
            }

            @Override public void dispatch(CoroutineContext.ContextElement context, Runnable runnable) {
                dispatcher.dispatch(context, runnable);
            }

            @Override public void dispatchYield(CoroutineContext.ContextElement context, Runnable runnable) {
                dispatcher.dispatchYield(context, runnable);
            }

            @Override public String toString() {
                return name;
            }
        };
    }
}
