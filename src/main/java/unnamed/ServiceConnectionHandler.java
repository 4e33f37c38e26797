/*
 * A ServiceConnection that logs each connect and disconnect callback. It then posts a task to the
 * handler from binder.getHandler(), rather than doing the work inside the callback. The connect
 * task also carries the IBinder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionHandler implements ServiceConnection {
  public final ServiceBinder binder;

  public ServiceConnectionHandler(ServiceBinder binder, BinderToken token) {
    this.binder = binder;
  }

  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    ServiceBinder.getLogger(this.binder).d("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
    // The IBinder is handed to the task, so it is still available when the posted work runs later.
    this.binder.getHandler().post(new ServiceConnectedTask(this, iBinder));
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    ServiceBinder.getLogger(this.binder).d("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
    this.binder.getHandler().post(new ServiceDisconnectedTask(this));
  }
}
