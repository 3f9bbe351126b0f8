/*
 * Orders a peer certificate list into a path from its first certificate up to a trusted
 * self-signed certificate. clean() asks the delegate for a trusted issuer of the newest path
 * entry. Failing that, it takes the signer from the unused input certificates, checked by
 * isSignedBy(). Equality and hash depend only on the delegate.
 */
package app.support;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainCleaner extends AppConfig {
   public final IssuerCertificateFinder delegate;

   public CertificateChainCleaner(IssuerCertificateFinder delegate) {
      this.delegate = delegate;
   }

   @Override
   public List clean(List chain, String hostname) throws SSLPeerUnverifiedException {
      ArrayDeque queue = new ArrayDeque(chain);
      ArrayList result = new ArrayList();
      // An empty input fails here with NoSuchElementException; otherwise the first input
      // certificate heads the result.
      result.add((Certificate) queue.removeFirst());
      boolean foundTrustedCertificate = false;

      // Walks up the issuers, at most nine signers deep.
      for (int i = 0; i < 9; i++) {
         X509Certificate toVerify = (X509Certificate)result.get(result.size() - 1);
         X509Certificate trustedCert = this.delegate.findByIssuerAndSignature(toVerify);
         if(trustedCert != null) {
            // A trusted certificate equal to the lone first entry is not appended again, so it
            // appears only once.
            if(result.size() > 1 || !toVerify.equals(trustedCert)) {
               result.add(trustedCert);
            }

            // A self-signed trusted certificate ends the path; otherwise the next pass looks for
            // that certificate's own issuer.
            if(this.isSignedBy(trustedCert, trustedCert)) {
               return result;
            }

            foundTrustedCertificate = true;
         } else {
            Iterator iterator = queue.iterator();
            X509Certificate signingCert;
            do {
               if(!iterator.hasNext()) {
                  // With no signer left in the input, the path so far is returned if any trusted
                  // certificate was reached.
                  if(!foundTrustedCertificate) {
                     throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                  }
                  return result;
               }
               signingCert = (X509Certificate)iterator.next();
            } while(!this.isSignedBy(toVerify, signingCert));

            // Removing the signer from the queue keeps it from being matched twice.
            iterator.remove();
            result.add(signingCert);
         }
      }

      throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
   }

   @Override
   public boolean equals(Object other) {
      boolean same = true;
      if(other != this) {
         if(other instanceof CertificateChainCleaner) {
            if(!((CertificateChainCleaner)other).delegate.equals(this.delegate)) {
               same = false;
            }
         } else {
            same = false;
         }
      }

      return same;
   }

   public final boolean isSignedBy(X509Certificate toVerify, X509Certificate signingCert) {
      boolean signed = true;
      // A name match alone is not enough: verify throws on a wrong signature or key, and that
      // yields false.
      if(toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
         try {
            toVerify.verify(signingCert.getPublicKey());
         } catch (GeneralSecurityException e) {
            signed = false;
         }

         return signed;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.delegate.hashCode();
   }
}
