/*
 * Creates threads from the platform default factory. Each runnable is wrapped in a
 * PriorityRunnable with 0, and every thread gets this factory's same name, so threads from one
 * factory cannot be told apart by name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String name;

    public NamedThreadFactory(final String name) {
        this.delegate = Executors.defaultThreadFactory();
        Preconditions2.checkNotNull((Object)name, (Object)"Name must not be null");
        this.name = name;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final Thread thread = this.delegate.newThread(new PriorityRunnable(runnable, 0));
        thread.setName(this.name);
        return thread;
    }
}
