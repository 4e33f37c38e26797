package unnamed;

/** Stand-in for the play-services API types that ErrorCodeCache asks. */
public final class ServiceApi {
    private ServiceApi() {}

    /** A client: whether it needs an availability check, and the version it needs. */
    public interface Client {
        boolean isCheckRequired();

        int getCode();
    }
}
