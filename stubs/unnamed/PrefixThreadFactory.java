package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the play-services thread factory that names threads by a prefix and a count. */
public final class PrefixThreadFactory implements ThreadFactory {
    public final String prefix;
    public final AtomicInteger count = new AtomicInteger();
    public final ThreadFactory delegate = Executors.defaultThreadFactory();

    public PrefixThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(new PriorityRunnable(runnable, 0));
        thread.setName(prefix + "[" + count.getAndIncrement() + "]");
        return thread;
    }
}
