/*
 * Declares one abstract step of TLS peer checking: a received certificate chain and host name go
 * in, and the ordered path comes out.
 */
package app.support;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Turns the certificate chain a server sent into the path from the leaf to a trusted root
 * (CertificateChainCleaner does the work).
 */
public abstract class AppConfig {
    public abstract List clean(List chain, String hostname) throws SSLPeerUnverifiedException;
}
