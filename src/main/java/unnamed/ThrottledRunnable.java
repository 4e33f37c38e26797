/*
 * Runs its action at most about once per delay. run executes the action at once when enough time
 * has passed since the last run. Otherwise it schedules one delayed Handler message that executes
 * it later. The scheduled flag keeps messages from piling up, and forced makes every direct run
 * defer to the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public final class ThrottledRunnable implements Runnable {
    public final Handler handler;

    public final Runnable action;

    public final long delayMillis;

    public boolean scheduled;

    public long lastRunTime;

    public boolean forced;

    public ThrottledRunnable(final Runnable action, final long delayMillis, final Looper looper) {
        this.action = action;
        this.delayMillis = delayMillis;
        // A null looper falls back to the main looper.
        this.handler = new Handler(looper == null ? Looper.getMainLooper() : looper, this::onMessage);
    }

    public void cancel() {
        if (this.scheduled) {
            this.handler.removeMessages(0);
            this.scheduled = false;
        }
    }

    public final boolean onMessage(final Message message) {
        this.execute(true);
        return true;
    }

    public final boolean execute(final boolean fromHandler) {
        // When forced, direct calls refuse to run, so run goes on to scheduling; handler callbacks
        // always run.
        if (!fromHandler && this.forced) {
            return false;
        }
        this.lastRunTime = SystemClock.uptimeMillis();
        this.scheduled = false;
        this.action.run();
        return true;
    }

    public ThrottledRunnable setForced(final boolean forced) {
        this.forced = forced;
        return this;
    }

    @Override
    public void run() {
        final long uptimeMillis = SystemClock.uptimeMillis();
        long delay = this.delayMillis;
        final long lastRunTime = this.lastRunTime;
        // Run right away once the delay since the last run has passed, otherwise schedule the remaining time
        if ((lastRunTime == 0L || uptimeMillis - lastRunTime >= this.delayMillis) && this.execute(false)) {
            return;
        }
        if (!this.scheduled) {
            final long lastRun = this.lastRunTime;
            if (lastRun != 0L) {
                // Example: a delay of 300, a last run at 1000 and the time now 1100 give a message
                // due in 200 ms. With forced set and no earlier run, the full delay is used.
                delay = lastRun + this.delayMillis - uptimeMillis;
            }
            this.handler.sendMessageDelayed(this.handler.obtainMessage(0), delay);
            this.scheduled = true;
        }
    }
}
