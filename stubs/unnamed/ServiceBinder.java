package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Play Core service connection manager. Each call counts as ongoing until its
 * task completes; the service is bound on the first call, calls wait for the connection, and
 * UnbindServiceTask unbinds once no call remains. All of it runs on the handler.
 */
public final class ServiceBinder {
    /** Turns the connected binder into the service interface. */
    public interface Factory {
        IInterface create(IBinder binder);
    }

    public final Context context;
    public final PlayCoreLogger logger;
    public final Intent intent;
    public final Factory factory;
    public final Handler handler;
    public final Object lock = new Object();
    public final AtomicInteger callCount = new AtomicInteger();
    public final Set<TaskCompletionSource> pendingTasks = new HashSet<>();
    public final List<BaseTask> waiting = new ArrayList<>();
    public boolean bound;
    public ServiceConnection connection;
    public IInterface service;

    public ServiceBinder(Context context, PlayCoreLogger logger, Intent intent, Factory factory) {
        this.context = context;
        this.logger = logger;
        this.intent = intent;
        this.factory = factory;
        // This stub's handler runs on the app's main thread, unlike Play Core, whose connection
        // manager posts to a background handler thread of its own.
        this.handler = new Handler(context.getMainLooper());
    }

    public Handler getHandler() {
        return handler;
    }

    /** Runs the call once the service is connected; source is the call's task. */
    public void run(BaseTask call, TaskCompletionSource source) {
        synchronized (lock) {
            pendingTasks.add(source);
            callCount.incrementAndGet();
        }
        source.getTask().addOnCompleteListener(handler::post, task -> {
            removePendingTask(source);
            handler.post(new UnbindServiceTask(this));
        });
        handler.post(() -> {
            if (service != null) {
                call.run();
                return;
            }
            waiting.add(call);
            if (connection == null) {
                logger.d("Initiate binding to the service.");
                connection = new ServiceConnectionHandler(this, new BinderToken());
                bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                if (!bound) {
                    logger.d("Failed to bind to the service.");
                    connection = null;
                    waiting.clear();
                    failPendingTasks(new RemoteException("Failed to bind to the service."));
                }
            }
        });
    }

    public void removePendingTask(TaskCompletionSource source) {
        synchronized (lock) {
            pendingTasks.remove(source);
        }
    }

    public void onServiceConnected(IBinder binder) {
        logger.d("Service connected.");
        service = factory.create(binder);
        List<BaseTask> calls = new ArrayList<>(waiting);
        waiting.clear();
        for (BaseTask call : calls) {
            call.run();
        }
    }

    public void onServiceDisconnected() {
        logger.d("Service disconnected.");
        service = null;
        bound = false;
    }

    public void failPendingTasks(Exception e) {
        List<TaskCompletionSource> sources;
        synchronized (lock) {
            sources = new ArrayList<>(pendingTasks);
            pendingTasks.clear();
        }
        for (TaskCompletionSource source : sources) {
            source.trySetException(e);
        }
    }

    public static Object getLock(ServiceBinder b) { return b.lock; }
    public static AtomicInteger getCallCount(ServiceBinder b) { return b.callCount; }
    public static PlayCoreLogger getLogger(ServiceBinder b) { return b.logger; }
    public static IInterface getService(ServiceBinder b) { return b.service; }
    public static Context getContext(ServiceBinder b) { return b.context; }
    public static ServiceConnection getConnection(ServiceBinder b) { return b.connection; }
    public static void setBound(ServiceBinder b, boolean bound) { b.bound = bound; }
    public static void setService(ServiceBinder b, IInterface service) { b.service = service; }
    public static void setConnection(ServiceBinder b, ServiceConnection connection) { b.connection = connection; }

    /** After the last call is done, calls still waiting for a connection can no longer get one. */
    public static void afterUnbind(ServiceBinder b) {
        b.waiting.clear();
        b.failPendingTasks(new RemoteException("The service was unbound."));
    }
}
