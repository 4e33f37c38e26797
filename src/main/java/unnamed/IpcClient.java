/*
 * Process-wide client that numbers outgoing IPC requests and queues them, handing back a Task per
 * request. Callers get the shared instance from getInstance, which creates it with a one-thread
 * scheduled executor. Requests go to the current RequestQueue; when it refuses one, a new queue
 * replaces it and takes that request.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledExecutorService;

public final class IpcClient {
    public static IpcClient instance;
    public final Context appContext;
    public final ScheduledExecutorService executor;
    public RequestQueue requestQueue = new RequestQueue(this, null);
    /**
     * Ids start at 1 and are handed out by nextId under the instance lock, so concurrent callers
     * get distinct values.
     */
    public int nextMessageId = 1;

    public IpcClient(Context context, ScheduledExecutorService executor) {
        this.executor = executor;
        this.appContext = context.getApplicationContext();
    }

    public static synchronized IpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new IpcClient(context, ExecutorProvider.get().newScheduledExecutor(1, new PrefixThreadFactory("MessengerIpcClient"), ExecutorPriority.DEFAULT));
        }
        return instance;
    }

    public final synchronized int nextId() {
        int i;
        i = this.nextMessageId;
        this.nextMessageId = i + 1;
        return i;
    }

    public final synchronized Task enqueue(final IpcRequest request) {
        // Level 3 is Log.DEBUG; the builder is sized for the 9 characters of "Queueing " plus the
        // request text.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String valueOf = String.valueOf(request);
            StringBuilder sb = new StringBuilder(valueOf.length() + 9);
            sb.append("Queueing ");
            sb.append(valueOf);
            Log.d("MessengerIpcClient", sb.toString());
        }
        // A refused offer means the current queue takes no more work; later requests go to the
        // replacement queue.
        if (!this.requestQueue.offer(request)) {
            RequestQueue requestQueue2 = new RequestQueue(this, null);
            this.requestQueue = requestQueue2;
            requestQueue2.offer(request);
        }
        return request.taskSource.getTask();
    }

    public final Task sendMessage(int what, Bundle bundle) {
        // Wrapped as a OneWayRequest with type 1 and a fresh id.
        return enqueue(new OneWayRequest(nextId(), 1, bundle));
    }


    public final Task sendRequest(int what, Bundle bundle) {
        // Wrapped as a BundleRequest with type 2 and a fresh id.
        return enqueue(new BundleRequest(nextId(), 2, bundle));
    }
}
