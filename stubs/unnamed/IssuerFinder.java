package unnamed;

import java.security.cert.X509Certificate;

/** Stand-in for the HTTP client's trust-root index interface: finds the certificate that signed cert. */
public interface IssuerFinder {
    X509Certificate findIssuer(X509Certificate cert);
}
