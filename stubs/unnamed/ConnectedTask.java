package unnamed;

import android.os.IBinder;

/** Stand-in for the play-services task that hands a connected binder to its ServiceClient. */
public final class ConnectedTask implements Runnable {
    public final ServiceConnectionImpl connection;
    public final IBinder binder;

    public ConnectedTask(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
        connection.owner.onServiceConnected(binder);
    }
}
