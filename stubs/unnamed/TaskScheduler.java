package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the coroutines library's shared worker-pool scheduler: corePoolSize daemon workers
 * named after the scheduler, idle ones ending after idleWorkerKeepAliveNs. Hands on to
 * java.util.concurrent; the pool does not grow past the core size.
 */
public final class TaskScheduler {
    public final String schedulerName;
    private final ThreadPoolExecutor executor;

    public TaskScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        if (corePoolSize < 1) throw new IllegalArgumentException("Core pool size " + corePoolSize + " should be at least 1");
        if (maxPoolSize < corePoolSize) throw new IllegalArgumentException("Max pool size " + maxPoolSize + " should be greater than or equals to core pool size " + corePoolSize);
        this.schedulerName = schedulerName;
        AtomicInteger count = new AtomicInteger();
        executor = new ThreadPoolExecutor(corePoolSize, corePoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS,
                new LinkedBlockingQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, schedulerName + "-worker-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                });
        executor.allowCoreThreadTimeOut(true);
    }

    /** Runs block on a worker; tasks are started in the order given. */
    public void dispatch(Runnable block, boolean blocking, boolean tailDispatch) {
        executor.execute(block);
    }

    /** Mask bit 2 leaves blocking at its default (false), bit 4 tailDispatch. */
    public static void dispatchDefault(TaskScheduler scheduler, Runnable block, boolean blocking, boolean tailDispatch, int mask, Object marker) {
        if ((mask & 2) != 0) {
            blocking = false;
        }
        if ((mask & 4) != 0) {
            tailDispatch = false;
        }
        scheduler.dispatch(block, blocking, tailDispatch);
    }
}
