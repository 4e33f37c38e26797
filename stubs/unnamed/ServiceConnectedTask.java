package unnamed;

import android.os.IBinder;

/** Stand-in for the Play Core task that hands a connected service's binder to its ServiceBinder. */
public final class ServiceConnectedTask extends BaseTask {
    public final ServiceConnectionHandler connection;
    public final IBinder service;

    public ServiceConnectedTask(ServiceConnectionHandler connection, IBinder service) {
        this.connection = connection;
        this.service = service;
    }

    @Override
    public void run() {
        connection.binder.onServiceConnected(service);
    }
}
