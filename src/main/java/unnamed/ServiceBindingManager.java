/*
 * Abstract service-binding front end whose process-wide instance is a lazily created
 * ClientHandler. All lazy creation runs under the shared lock, so concurrent callers get a single
 * instance. The handler uses the main looper unless useHandlerThread is set, in which case a
 * single background HandlerThread is started on demand. Subclasses bind and unbind by
 * ConnectionKey, and the final unbind overload builds that key from its arguments.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class ServiceBindingManager {
    public static final Object lock = new Object();
    public static HandlerThread handlerThread;
    public static boolean useHandlerThread;
    public static ClientHandler mainClient;
    public static int VERSION = 4225;

    public abstract boolean bindServiceWithExecutor(ConnectionKey key, ServiceConnection connection, String str, Executor executor);

    public abstract void unbindService(ConnectionKey key, ServiceConnection connection, String str);

    public static int getVersion() {
        return VERSION;
    }

    public final void unbindService(String str, String str2, int i, ServiceConnection connection, String str3, boolean z) {
        unbindService(new ConnectionKey(str, str2, i, z), connection, str3);
    }

    public static ServiceBindingManager getInstance(Context context) {
        synchronized (lock) {
            ClientHandler serviceBindingManager = mainClient;
            if (serviceBindingManager == null) {
                // useHandlerThread is read only when the client is first created, so changing it
                // later doesn't affect the existing instance. The application context is stored,
                // not the caller's context.
                serviceBindingManager = new ClientHandler(context.getApplicationContext(), useHandlerThread ? getHandlerThread().getLooper() : context.getMainLooper());
                mainClient = serviceBindingManager;
            }
            return serviceBindingManager;
        }
    }

    public static HandlerThread getHandlerThread() {
        HandlerThread handlerThread2;
        synchronized (lock) {
            handlerThread2 = handlerThread;
            if (handlerThread2 == null) {
                // The thread is created, stored and started inside the lock, so a second caller
                // always sees the same started thread.
                HandlerThread handlerThread3 = new HandlerThread("GoogleApiHandler", 9);
                handlerThread = handlerThread3;
                handlerThread3.start();
                handlerThread2 = handlerThread;
            }
        }
        return handlerThread2;
    }
}
