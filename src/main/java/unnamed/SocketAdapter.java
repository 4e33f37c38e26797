package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Checks whether it handles a given TLS socket, configures it, and reads back the selected
 * protocol.
 */
public interface SocketAdapter {
    public boolean isSupported();

    public boolean matchesSocket(SSLSocket sslSocket);

    public void configureSocket(SSLSocket sslSocket, String str, List list);

    public String getSelectedProtocol(SSLSocket sslSocket);
}
