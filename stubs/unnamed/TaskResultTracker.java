package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the play-services tracker of a client's unfinished tasks: each stays tracked, with
 * whether its call may be retried, until it completes.
 */
public final class TaskResultTracker {
    public final Map<TaskCompletionSource, Boolean> tracked = new HashMap<>();

    public void track(TaskCompletionSource source, boolean complete) {
        synchronized (tracked) {
            tracked.put(source, complete);
        }
        source.getTask().addOnCompleteListener(task -> {
            synchronized (tracked) {
                tracked.remove(source);
            }
        });
    }
}
