package unnamed;

/** Plain stand-in for the failure to load the remote creator, with the availability error code. */
public final class ServiceUnavailableException extends Exception {
    public final int errorCode;

    public ServiceUnavailableException(int errorCode) {
        super("Remote creator unavailable: " + errorCode);
        this.errorCode = errorCode;
    }
}
