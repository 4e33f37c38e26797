// Stand-in for the camera library's executors: the direct executor (work runs on the calling
// thread) and the shared background executor.
package unnamed;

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
}
