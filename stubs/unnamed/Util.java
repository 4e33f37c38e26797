package unnamed;

import java.util.concurrent.ThreadFactory;

/** Stand-in for the HTTP client's internal utilities: client name, assertion switch, thread factory. */
public final class Util {
    public static final String name = "OkHttp";
    public static final boolean assertionsEnabled = Util.class.desiredAssertionStatus();

    private Util() {
    }

    public static ThreadFactory threadFactory(String threadName, boolean daemon) {
        return runnable -> {
            Thread thread = new Thread(runnable, threadName);
            thread.setDaemon(daemon);
            return thread;
        };
    }
}
