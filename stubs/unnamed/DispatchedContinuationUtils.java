/*
 * Forwards dispatch calls to TaskDispatcher; unlike kotlinx, yieldUndispatched queues even when
 * the active unconfined loop's queue is empty.
 */
package unnamed;

/** Stand-in for the coroutines library's dispatch helpers. */
public final class DispatchedContinuationUtils {
    private DispatchedContinuationUtils() {
    }

    public static boolean isDispatchNeeded(TaskDispatcher dispatcher, CoroutineContext context) {
        return dispatcher.isDispatchNeeded((CoroutineContext.ContextElement) context);
    }

    public static void dispatch(TaskDispatcher dispatcher, CoroutineContext context, Runnable task) {
        dispatcher.dispatch((CoroutineContext.ContextElement) context, task);
    }

    /** Queues a yield on this thread's running unconfined loop; false when no loop runs here. */
    public static boolean yieldUndispatched(DispatchingContinuation continuation) {
        UnconfinedLoop loop = LoopHolder.threadLocal.get();
        if (!loop.isUnconfinedLoopActive()) {
            return false;
        }
        ResumeRequest request = new ResumeRequest(1) {
            @Override public Resumable getDelegate() {
                return continuation;
            }

            @Override public Object getState() {
                return Unit.INSTANCE;
            }
        };
        loop.dispatchUnconfined(request);
        return true;
    }
}
