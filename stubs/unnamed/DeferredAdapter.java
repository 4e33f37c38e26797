package unnamed;

import javax.net.ssl.SSLSocket;

/** Stand-in for the HTTP client's deferred socket adapter: its factory picks an adapter for a socket. */
public final class DeferredAdapter {
    private DeferredAdapter() {
    }

    public interface Factory {
        boolean matchesSocket(SSLSocket sslSocket);

        SocketAdapter create(SSLSocket sslSocket);
    }
}
