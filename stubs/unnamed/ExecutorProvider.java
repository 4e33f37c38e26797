// Stand-in for the camera library's executors: the direct executor (work runs on the calling
// thread) and the shared background executor.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
  private ExecutorProvider () { }

  public static Executor executor () {
    return Runnable::run;
  }

  public static Executor getExecutor () {
    return executor();
  }

  public static Executor defaultExecutor () {
    return Threads.background();
  }
  public static final ExecutorProvider INSTANCE = new ExecutorProvider();

  public static ExecutorProvider get () {
    return INSTANCE;
  }

  /** The priority is a hint that this host does not act on. */
  public ScheduledExecutorService newScheduledExecutor (int threads, ThreadFactory factory, ExecutorPriority priority) {
    return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(threads, factory));
  }
}
