package unnamed;

/**
 * Stand-in for the task that SerialTaskRunner hands an executor: it marks the running thread,
 * runs the work, then lets the runner start the next one.
 */
public final class SerialTask implements Runnable {
    public final SerialTaskRunner runner;
    public final Runnable runnable;

    public SerialTask(SerialTaskRunner runner, Runnable runnable) {
        this.runner = runner;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        SerialTaskRunner.getExecutingThread(runner).set(Thread.currentThread());
        try {
            runnable.run();
        } finally {
            SerialTaskRunner.getExecutingThread(runner).set(null);
            SerialTaskRunner.scheduleNext(runner);
        }
    }
}
