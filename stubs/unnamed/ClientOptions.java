package unnamed;

/** Stand-in for the options of the API that ClientBuilder builds: which service its client binds. */
public final class ClientOptions {
    public final int serviceId;
    public final String startAction;
    public final String descriptor;

    public ClientOptions(int serviceId, String startAction, String descriptor) {
        this.serviceId = serviceId;
        this.startAction = startAction;
        this.descriptor = descriptor;
    }
}
