package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the coroutines library's fixed-thread-pool dispatcher factory: a closeable
 * dispatcher over a fixed pool of named daemon threads.
 */
public final class ComponentRegistry2 extends ComponentHandle {
  private final ExecutorService executor;

  private ComponentRegistry2(int threads, String name) {
    AtomicInteger count = new AtomicInteger();
    executor = Executors.newFixedThreadPool(threads, runnable -> {
      Thread thread = new Thread(runnable, threads == 1 ? name : name + "-" + count.incrementAndGet());
      thread.setDaemon(true);
      return thread;
    });
  }

  public static ComponentHandle create(int threads, String name) {
    if (threads < 1) {
      throw new IllegalArgumentException("Expected at least one thread, but " + threads + " specified");
    }
    return new ComponentRegistry2(threads, name);
  }

  @Override
  public void dispatch(ContextElement context, Runnable runnable) {
    // After close this throws RejectedExecutionException; the coroutines library instead cancels
    // the job and runs the task on Dispatchers.IO.
    executor.execute(runnable);
  }

  @Override
  public void close() {
    executor.shutdown();
  }
}
