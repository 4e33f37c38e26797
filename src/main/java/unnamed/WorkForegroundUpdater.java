/*
 * Implements WorkManager's ForegroundUpdater to promote a running work item to a foreground
 * service with the given notification info. The check and the start run on the task executor's
 * thread. The returned future completes with null on success or carries whatever was thrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public class WorkForegroundUpdater implements ForegroundUpdater {
    public final ForegroundProcessor foregroundProcessor;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WMFgUpdater");

    public WorkForegroundUpdater(@NonNull WorkDatabase workDatabase, @NonNull ForegroundProcessor foregroundProcessor, @NonNull TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.workSpecDao();
    }

    @Override
    @NonNull
    public ListenableFuture<Void> setForegroundAsync(@NonNull final Context context, @NonNull final UUID uuid, @NonNull final ForegroundInfo workerParameters2) {
        final SettableFuture<Void> future = SettableFuture.create();

        taskExecutor.executeOnTaskThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the future was cancelled first, nothing is started, and the later
                    // set(null) has no effect on the cancelled future.
                    if (!future.isCancelled()) {
                        String id = uuid.toString();
                        WorkSpec workSpec = workSpecDao.getWorkSpec(id);
                        // A missing or finished spec means the worker has already returned its
                        // Result. The exception reaches the caller through the future, not as a
                        // direct throw.
                        if (workSpec == null || workSpec.state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        // The processor is told first. Then an intent built from the spec's
                        // generational id is sent to the system foreground dispatcher with
                        // startService.
                        foregroundProcessor.startForeground(id, workerParameters2);

                        Intent intent = SystemForegroundDispatcher.createNotifyIntent(context, WorkSpecKt.generationalId(workSpec), workerParameters2);
                        context.startService(intent);
                    }
                    future.set(null);
                } catch (Throwable th) {
                    future.setException(th);
                }
            }
        });
        return future;
    }
}
