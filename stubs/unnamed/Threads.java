package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the library's thread set-up hook that runs before executors are made; the host
 * needs no thread policy, so it only records that it ran. background() is the camera library's
 * background executor: one daemon thread, tasks in order.
 */
public final class Threads {
    public static volatile boolean initialized;

    private static ExecutorService background;

    private Threads() {}

    public static void ensureInitialized() { initialized = true; }

    public static synchronized Scheduler background() {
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
