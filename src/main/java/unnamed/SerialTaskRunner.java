package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs tasks one after another, each on the executor it was submitted with.
 */
public class SerialTaskRunner {
  public final Object lock = new Object();
  public final Queue<PendingTask> pending = new ArrayDeque<>();

  public final AtomicReference<Thread> executingThread = new AtomicReference<>();
  public boolean busy;

  public static AtomicReference<Thread> getExecutingThread(SerialTaskRunner runner) {
    return runner.executingThread;
  }

  public static void scheduleNext(SerialTaskRunner runner) {
    runner.runNext();
  }

  /**
   * Checks that the current thread is the one running a task.
   */
  public void assertOnSerialThread() {
    Preconditions2.checkState(Thread.currentThread().equals(executingThread.get()));
  }

  /**
   * Enqueues a task to run serially.
   *
   * @param executor the {@link Executor} that will be used to run the task
   * @param runnable the task to be run
   */
  public void execute(Executor executor, Runnable runnable) {
    synchronized (lock) {
      if (busy) {
        pending.add(new PendingTask(executor, runnable, null));
        return;
      }
      busy = true;
    }

    executeNow(executor, runnable);
  }

  public final void runNext() {
    PendingTask next;
    synchronized (lock) {
      if (pending.isEmpty()) {
        busy = false;
        return;
      }
      next = pending.remove();
    }
    executeNow(next.executor, next.runnable);
  }

  public final void executeNow(Executor executor, Runnable runnable) {

    SerialTask task = new SerialTask(this, runnable);
    try {
      executor.execute(task);
    } catch (RejectedExecutionException e) {
      runNext();
    }
  }
}
