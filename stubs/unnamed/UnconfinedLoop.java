package unnamed;

import java.util.ArrayDeque;

/** Stand-in for the coroutines library's per-thread event loop for unconfined resumes. */
public final class UnconfinedLoop {
    private static final long UNCONFINED = 1L << 32;
    private long useCount;
    private final ArrayDeque<ResumeRequest> queue = new ArrayDeque<>();

    public boolean isUnconfinedLoopActive() {
        return useCount >= UNCONFINED;
    }

    public void dispatchUnconfined(ResumeRequest task) {
        queue.addLast(task);
    }

    public void incrementUseCount(boolean unconfined) {
        useCount += unconfined ? UNCONFINED : 1;
    }

    public void decrementUseCount(boolean unconfined) {
        useCount -= unconfined ? UNCONFINED : 1;
    }

    /** Runs one queued task; false when none is left. */
    public boolean processUnconfinedEvent() {
        ResumeRequest task = queue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
