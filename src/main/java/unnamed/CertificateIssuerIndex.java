/*
 * Indexes certificates by subject name so that an issuer can be found for a given certificate. The
 * constructor groups the certificates under their subjects, keeping the order they were given and
 * dropping duplicates within a subject. findIssuer looks up the certificate's issuer name and
 * checks each candidate's key.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex implements IssuerFinder {
    public final Map<X500Principal, Set<X509Certificate>> certsBySubject;

    public CertificateIssuerIndex(X509Certificate... certs) {
      Map tempMap = new LinkedHashMap();

      for (X509Certificate cert : certs) {
        X500Principal subject = cert.getSubjectX500Principal();
        Set certSet = (Set) tempMap.get(subject);
        if (certSet == null) {
          certSet = new LinkedHashSet();
          tempMap.put(subject, certSet);
        }
        ((Set) certSet).add(cert);
      }
      this.certsBySubject = tempMap;
    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
      X500Principal issuer = cert.getIssuerX500Principal();
      Set issuerCerts = (Set) this.certsBySubject.get(issuer);
      if (issuerCerts == null) {
        return null;
      }

      X509Certificate signer = null;
      Iterator iterator = issuerCerts.iterator();

      while (iterator.hasNext()) {
        Object obj = iterator.next();
        X509Certificate potential = (X509Certificate) obj;

        try {
          cert.verify(potential.getPublicKey());
          signer = (X509Certificate) obj;
          break;
        } catch (Exception e) {
          // Not signed by this candidate, try the next one
        }
      }
      return signer;
    }

    @Override
    public boolean equals(Object other) {
      // Two indexes are equal when their subject maps match.
      return other == this || other instanceof CertificateIssuerIndex && CollectionUtils.equal(((CertificateIssuerIndex) other).certsBySubject, this.certsBySubject);
    }

    @Override
    public int hashCode() {
      return certsBySubject.hashCode();
    }
  }
