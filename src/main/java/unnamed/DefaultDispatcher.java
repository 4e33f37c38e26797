/*
 * Dispatcher built from the shared scheduler settings and exposed through INSTANCE; it refuses to
 * close and passes parallelism limits to the superclass only below the core pool size.
 */
package unnamed;

/**
 * The default dispatcher, backed by the shared scheduler. It cannot be closed.
 */
public final class DefaultDispatcher extends SchedulerDispatcher {

    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    public DefaultDispatcher() {
        super(SchedulerSettings.CORE_POOL_SIZE, SchedulerSettings.MAX_POOL_SIZE,
                SchedulerSettings.IDLE_WORKER_KEEP_ALIVE, SchedulerSettings.DEFAULT_SCHEDULER_NAME);
    }

    @Override
    public TaskDispatcher limitedParallelism(int parallelism, String name) {
        LimitedDispatchers.checkParallelism(parallelism);
        // A request at or above CORE_POOL_SIZE skips the superclass limit and goes to namedOrThis
        // with this dispatcher; if the core size were 8, asking for 8 or 16 would take this
        // branch.
        if (parallelism >= SchedulerSettings.CORE_POOL_SIZE) {
            return LimitedDispatchers.namedOrThis(this, name);
        }
        return super.limitedParallelism(parallelism, name);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
