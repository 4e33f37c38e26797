package unnamed;

/** Stand-in for the I/O library's check for the known "getsockname failed" AssertionError of closing sockets. */
public final class SocketErrors {
    private SocketErrors() {
    }

    public static boolean isKnownSocketError(AssertionError e) {
        String message = e.getMessage();
        return e.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
