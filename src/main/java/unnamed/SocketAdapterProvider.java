/*
 * Adapts BouncyCastle JSSE sockets for application protocol negotiation: it recognises BCSSLSocket
 * instances, writes the requested protocol names into their parameters and reads back the selected
 * protocol. The static factory, also returned by getDefaultFactory and Companion.getFactory,
 * matches sockets by type and creates a new adapter for each. isSupported reports
 * BouncyCastleSupport.Companion.isSupported.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

/** A [SocketAdapter] for BouncyCastle JSSE sockets. */
public final class SocketAdapterProvider implements SocketAdapter {
    public static final Companion Companion = new Companion(null);
    public static final DeferredAdapter.Factory factory = new DeferredAdapter.Factory() {
        @Override
        public boolean matchesSocket(SSLSocket sslSocket) {
            sslSocket.getClass();
            // The result of this support check is discarded; the match depends only on the socket
            // type.
            BouncyCastleSupport.Companion.isSupported();
            return sslSocket instanceof BCSSLSocket;
        }

        @Override
        public SocketAdapter create(SSLSocket sslSocket) {
            sslSocket.getClass();
            return new SocketAdapterProvider();
        }
    };

    public static final DeferredAdapter.Factory getDefaultFactory() {
        return factory;
    }

    /**
     * @see SocketAdapter#isSupported()
     */
    @Override
    public boolean isSupported() {
        return BouncyCastleSupport.Companion.isSupported();
    }

    /**
     * @see SocketAdapter#matchesSocket(SSLSocket)
     */
    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        sslSocket.getClass();
        return sslSocket instanceof BCSSLSocket;
    }

    /**
     * @see SocketAdapter#configureSocket(SSLSocket, String, List)
     */
    @Override
    public void configureSocket(SSLSocket sslSocket, String hostname, List list) {
        sslSocket.getClass();
        list.getClass();
        // Sockets of any other type are left untouched.
        if (matchesSocket(sslSocket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) sslSocket;
            // The protocols take effect when the changed parameters are written back with
            // setParameters.
            BCSSLParameters parameters = bcSocket.getParameters();
            // protocolNames turns the requested protocol list into names, which are copied into a
            // String array.
            parameters.setApplicationProtocols((String[]) ((Collection) PlatformSupport.Companion.protocolNames(list)).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }

    /**
     * @see SocketAdapter#getSelectedProtocol(SSLSocket)
     */
    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        sslSocket.getClass();
        // This cast is not guarded by matchesSocket, so a socket of another type throws
        // ClassCastException.
        String applicationProtocol = ((BCSSLSocket) sslSocket).getApplicationProtocol();
        // Null and the empty string both mean no protocol was selected and are reported as null.
        if (applicationProtocol == null || KotlinChecks.areEqual(applicationProtocol, "")) {
            return null;
        }
        return applicationProtocol;
    }

    public static final class Companion {
        /**
         * The marker overload only delegates to the no-argument constructor.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        public Companion() {

        }

        public final DeferredAdapter.Factory getFactory() {
            return SocketAdapterProvider.getDefaultFactory();
        }
    }
}
