/*
 * Makes a Service a LifecycleOwner by telling a ServiceLifecycleDispatcher about each service
 * callback before calling the superclass, and returning that dispatcher's lifecycle.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ServiceLifecycleDispatcher;

/**
 * A {@link Service} that implements the {@link LifecycleOwner} interface.
 */
public abstract class LifecycleService extends Service implements LifecycleOwner {

    public final ServiceLifecycleDispatcher mDispatcher = new ServiceLifecycleDispatcher(this);

    @Override
    public void onCreate() {
        // The dispatcher is told first, so lifecycle events come before the Service's own
        // handling.
        mDispatcher.onServicePreSuperOnCreate();
        super.onCreate();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onStart(Intent intent, int startId) {
        mDispatcher.onServicePreSuperOnStart();
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Service.onStartCommand calls onStart, which reports the start to the dispatcher.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        mDispatcher.onServicePreSuperOnDestroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Throws NullPointerException on a null intent; no binder is returned.
        intent.getClass();
        mDispatcher.onServicePreSuperOnBind();
        return null;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mDispatcher.getLifecycle();
    }

}
