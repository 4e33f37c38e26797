package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/** Stand-in for the play-services executor factory; hands on to java.util.concurrent. */
public class ExecutorProvider {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();

    public static ExecutorProvider get() { return INSTANCE; }

    /** The priority is a hint that this host does not act on. */
    public ScheduledExecutorService newScheduledExecutor(int threads, ThreadFactory factory, ExecutorPriority priority) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(threads, factory));
    }
}
