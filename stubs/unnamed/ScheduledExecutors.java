package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the library's scheduled-executor supplier types. */
public final class ScheduledExecutors {
    private ScheduledExecutors() {}

    /** Makes a scheduled executor. */
    public interface ExecutorProvider {
        ScheduledExecutorService createScheduledExecutor();
    }
}
