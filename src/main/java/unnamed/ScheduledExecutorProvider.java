/*
 * Hands out a single-thread scheduled executor, wrapped so callers cannot reconfigure the pool,
 * after Threads.ensureInitialized has run.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorProvider implements ScheduledExecutors.ExecutorProvider {
  @Override
  public final ScheduledExecutorService createScheduledExecutor() {
    Threads.ensureInitialized();
    return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
  }
}
