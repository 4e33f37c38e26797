package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a task that waits in SerialTaskRunner's queue with the executor it was submitted with. */
public final class PendingTask {
    public final Executor executor;
    public final Runnable runnable;

    /** The third argument is a construction marker that the runner passes as null. */
    public PendingTask(Executor executor, Runnable runnable, Object marker) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
