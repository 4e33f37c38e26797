package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public class WorkForegroundUpdater implements ForegroundUpdater {
    public final ForegroundProcessor foregroundProcessor;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;
    public static final String TAG = Logger3.tagWithPrefix("WMFgUpdater");

    public WorkForegroundUpdater(@NonNull WorkDatabase workDatabase, @NonNull ForegroundProcessor foregroundProcessor, @NonNull TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.I();
    }

    @Override
    @NonNull
    public CloseableRef setForegroundAsync(@NonNull final Context context, @NonNull final UUID uuid, @NonNull final WorkerParameters2 workerParameters2) {
        final ComposedResult<Void> future = ComposedResult.create();

        taskExecutor.executeOnTaskThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the future is already cancelled, nothing is started, but set(null) is
                    // still reached.
                    if (!future.isCancelled()) {
                        String id = uuid.toString();
                        WorkSpec workSpec = workSpecDao.getWorkSpec(id);
                        // Work that is missing or already finished cannot be moved to the
                        // foreground. This throw ends up in the future rather than starting a
                        // service.
                        if (workSpec == null || workSpec.state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        foregroundProcessor.startForeground(id, workerParameters2);

                        Intent intent = androidx.work.impl.foreground.a.e(context, WorkSpecIds.generationalId(workSpec), workerParameters2);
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
