package unnamed;

/** Stand-in for the Play Core task that tells a ServiceBinder that its service went away. */
public final class ServiceDisconnectedTask extends BaseTask {
    public final ServiceConnectionHandler connection;

    public ServiceDisconnectedTask(ServiceConnectionHandler connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        connection.binder.onServiceDisconnected();
    }
}
