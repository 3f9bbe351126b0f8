/*
 * Lookup contract that takes a certificate and returns an X509Certificate for it.
 */
package app.support;

import java.security.cert.X509Certificate;

public interface IssuerCertificateFinder {
    X509Certificate findByIssuerAndSignature(X509Certificate certificate);
}
