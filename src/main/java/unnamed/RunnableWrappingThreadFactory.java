/*
 * Decorates another ThreadFactory so each thread it makes runs its task through
 * SerialExecutor2.runOnNewQueue instead of calling it directly; creating the thread itself stays
 * with the delegate.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class RunnableWrappingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    public RunnableWrappingThreadFactory(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return this.delegate.newThread(() -> SerialExecutor2.runOnNewQueue(runnable));
    }
}
