package unnamed;

import java.util.concurrent.TimeUnit;

/** Stand-in for the coroutines library's scheduler defaults. */
public final class SchedulerSettings {
    /**
     * These values are fixed here, whereas the coroutines library lets system properties override
     * them.
     */
    public static final int CORE_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int MAX_POOL_SIZE = 2097150;
    public static final long IDLE_WORKER_KEEP_ALIVE = TimeUnit.SECONDS.toNanos(60);
    public static final String DEFAULT_SCHEDULER_NAME = "DefaultDispatcher";

    private SchedulerSettings() {
    }
}
