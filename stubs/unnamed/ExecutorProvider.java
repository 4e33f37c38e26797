// Stand-in for the libraries' executors: the direct executor (work runs on the calling thread)
// and, for the play-services copies, a factory of scheduled executors on java.util.concurrent.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ExecutorProvider {
  public static final ExecutorProvider INSTANCE = new ExecutorProvider();

  private ExecutorProvider () { }

  public static Executor executor () {
    return Runnable::run;
  }

  public static Executor getExecutor () {
    return executor();
  }

  public static ExecutorProvider get () {
    return INSTANCE;
  }

  /** The priority is a hint that this host does not act on. */
  public ScheduledExecutorService newScheduledExecutor (int threads, ThreadFactory factory, ExecutorPriority priority) {
    return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(threads, factory));
  }
}
