package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the ML library's task executor: one background worker thread; callables run on it as play-services Tasks. */
public final class TaskExecutors {
  public static final TaskExecutors INSTANCE = new TaskExecutors();
  public final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "ml-worker");
    thread.setDaemon(true);
    return thread;
  });

  public static TaskExecutors get() {
    return INSTANCE;
  }

  public static Executor background() {
    return INSTANCE.worker;
  }

  public <T> Task<T> submit(Callable<T> callable) {
    return Tasks.call(worker, callable);
  }
}
