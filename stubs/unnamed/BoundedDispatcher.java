package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for the coroutines library's limited dispatcher: runs at most parallelism of its
 * blocks at a time, each on the dispatcher it wraps, in the order given.
 */
public final class BoundedDispatcher extends TaskDispatcher {
    public final TaskDispatcher dispatcher;
    public final int parallelism;
    public final String name;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int running;

    public BoundedDispatcher(TaskDispatcher dispatcher, int parallelism, String name) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        this.name = name;
    }

    @Override
    public void dispatch(CoroutineContext.ContextElement context, Runnable runnable) {
        synchronized (queue) {
            queue.addLast(runnable);
            if (running >= parallelism) {
                return;
            }
            running++;
        }
        dispatcher.dispatch(this, this::drain);
    }

    /** One worker: runs queued blocks until the queue is empty. */
    private void drain() {
        while (true) {
            Runnable task;
            synchronized (queue) {
                task = queue.pollFirst();
                if (task == null) {
                    running--;
                    return;
                }
            }
            try {
                task.run();
            } catch (Throwable e) {
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    @Override
    public String toString() {
        return name != null ? name : dispatcher + ".limitedParallelism(" + parallelism + ")";
    }
}
