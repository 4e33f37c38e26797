package unnamed;

/** Stand-in for the play-services task that tells a ServiceClient that its service went away. */
public final class DisconnectedTask implements Runnable {
    public final ServiceConnectionImpl connection;

    public DisconnectedTask(ServiceConnectionImpl connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        connection.owner.onServiceDisconnected();
    }
}
