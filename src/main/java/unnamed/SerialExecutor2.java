/*
 * Runs tasks on a pool sized to the processor count, while a per-thread deque keeps tasks
 * submitted from a thread that has one serial. When that deque holds at most one entry, execute
 * queues the task and drainQueue runs it inline on the calling thread. Otherwise the task goes to
 * the pool, where it drains that worker's own deque. runOnNewQueue installs an empty deque for the
 * current thread before running its runnable.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SerialExecutor2 extends ExecutorHolder
{
    public static final ThreadLocal<Deque<Runnable>> currentTasks = new ThreadLocal<>();
    public final ThreadPoolExecutor threadPool;
    
    public SerialExecutor2() {
        super();
        final ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        final int availableProcessors = Runtime.getRuntime().availableProcessors();
        this.threadPool = new ThreadPoolExecutor(availableProcessors, availableProcessors, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new RunnableWrappingThreadFactory(defaultThreadFactory));
        // Core threads may also exit after 60 idle seconds, so an idle pool can shrink to no
        // threads.
        this.threadPool.allowCoreThreadTimeOut(true);
    }
    
    public static void runOnNewQueue(final Runnable runnable) {
        // Replaces any deque already on this thread, so the runnable starts with an empty queue.
        SerialExecutor2.currentTasks.set(new ArrayDeque<Runnable>());
        runnable.run();
    }
    
    // Queues the task; only the call that finds the queue empty runs it and every task queued after it.
    public static void drainQueue(final Deque<Runnable> deque, Runnable runnable) {
        NullChecks.requireNonNull(deque);
        deque.add(runnable);
        if (deque.size() <= 1) {
            // The task is removed only after it has run, so while it runs the deque still holds
            // it. A nested call sees a size of 2 and just appends, and this loop picks that task
            // up next. For example, if A queues B during its run, B waits and runs once A is
            // removed.
            do {
                runnable.run();
                deque.removeFirst();
                runnable = deque.peekFirst();
            } while (runnable != null);
        }
    }
    
    @Override
    public final Object getExecutor() {
        return this.threadPool;
    }
    
    @Override
    public final ExecutorService getExecutorService() {
        return this.threadPool;
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        final Deque<Runnable> deque = SerialExecutor2.currentTasks.get();
        // With zero entries the task runs at once, and with one it runs after the current task.
        // Once two entries are present, further tasks go to the pool instead.
        if (deque != null && deque.size() <= 1) {
            drainQueue(deque, runnable);
        }
        else {
            // The lambda reads the deque of the worker thread that runs it, not the submitter's.
            this.threadPool.execute(() -> drainQueue(SerialExecutor2.currentTasks.get(), runnable));
        }
    }
}
