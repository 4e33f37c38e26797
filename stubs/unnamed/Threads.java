// Stand-in for the camera library's background executor: one daemon thread, tasks in order.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Threads {
  private static ExecutorService background;

  private Threads () { }

  public static synchronized Scheduler background () {
    if (background == null) {
      background = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "CameraBackground");
        t.setDaemon(true);
        return t;
      });
    }
    ExecutorService e = background;
    return e::execute;
  }
}
