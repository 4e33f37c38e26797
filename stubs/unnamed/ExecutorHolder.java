package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Stand-in for the library's executor wrapper: an Executor that also gives the service behind it. */
public abstract class ExecutorHolder implements Executor {
    public abstract Object getExecutor();

    public abstract ExecutorService getExecutorService();
}
