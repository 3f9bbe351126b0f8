/*
 * Immutable HTTP client settings copied from a builder, plus the factory for calls. The
 * constructor copies each builder value, and when any connection spec needs TLS but no socket
 * factory was given, it builds one from the system default trust manager and derives a certificate
 * chain cleaner from that same manager. The certificate pinner is then bound to this client's
 * cleaner, and null interceptors are rejected last. newCall creates a call tied to this client,
 * and the static block sets the default protocol and connection spec lists and installs the
 * Internal instance.
 */
package app.support;

import java.net.Proxy;
import java.net.ProxySelector;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpClient implements Cloneable, CallFactory {
    /**
     * HTTP/2 then HTTP/1.1, built once in the static block as an immutable list.
     */
    public static final List defaultProtocols;
    /**
     * Modern then compatible TLS specs, built once in the static block as an immutable list.
     */
    public static final List defaultConnectionSpecs;
    public final Authenticator authenticator;
    public final Cache cache;
    public final ClientComponent connectionPool;
    public final List connectionSpecs;
    public final List interceptors;
    public final Dispatcher dispatcher;
    public final EventListenerFactory eventListenerFactory;
    public final HostnameVerifier hostnameVerifier;
    public final List networkInterceptors;
    public final Proxy proxy;
    public final ProxySelector proxySelector;
    public final Authenticator proxyAuthenticator;
    public final List protocols;
    public final boolean retryOnConnectionFailure;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final CookieJar cookieJar;
    public final ClientComponent internalCache;
    public final CertificateChainCleaner certificateChainCleaner;
    public final CertificatePinner certificatePinner;
    public final Dns dns;
    public final boolean followSslRedirects;
    public final boolean followRedirects;
    public final int callTimeout;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int pingInterval;

    public HttpClient(HttpClientBuilder builder) {
        this.dispatcher = builder.dispatcher;
        this.proxy = builder.proxy;
        this.protocols = builder.protocols;
        this.connectionSpecs = builder.connectionSpecs;
        this.interceptors = Util.copyOf(builder.interceptors);
        this.networkInterceptors = Util.copyOf(builder.networkInterceptors);
        this.eventListenerFactory = builder.eventListener;
        this.proxySelector = builder.proxySelector;
        this.cookieJar = builder.cookieJar;
        this.cache = builder.cache;
        this.internalCache = builder.internalCache;
        this.socketFactory = builder.socketFactory;
        // isTls becomes true at the first spec whose supportsTlsExtensions is set and false when
        // none has it; a list with no such spec therefore skips all TLS setup below.
        Iterator specs = this.connectionSpecs.iterator();

        boolean isTls;
        do {
            if (!specs.hasNext()) {
                isTls = false;
                break;
            }

            if (((ConnectionSpec) specs.next()).supportsTlsExtensions) {
                isTls = true;
                break;
            }
        } while(true);

        // The system trust setup runs only when TLS is needed and the builder gave no socket
        // factory; otherwise the builder's factory and cleaner are used as they are.
        if (builder.sslSocketFactory == null && isTls) {
            // Fall back to the system's default trust manager when no socket factory was configured.
            X509TrustManager trustManager;
            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trust store.
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // Exactly one X509 trust manager is required; two managers, or a single one of
                // another type, throw IllegalStateException listing what was found.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers:"
                            + Arrays.toString(trustManagers));
                }
                trustManager = (X509TrustManager) trustManagers[0];
            } catch (GeneralSecurityException e) {
                // A missing TLS algorithm or failed init is turned into an AssertionError rather
                // than a checked exception.
                throw new AssertionError("No System TLS", e);
            }
            Platform platform;
            SSLSocketFactory socketFactory;
            try {
                platform = Platform.get;
                SSLContext context = platform.newSslContext();
                // Null key managers and a null SecureRandom give no client certificates and
                // default randomness; only the chosen trust manager is installed.
                context.init(null, new TrustManager[]{trustManager}, null);
                socketFactory = context.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new AssertionError("No System TLS", e);
            }
            this.sslSocketFactory = socketFactory;
            // The cleaner comes from the same trust manager as the socket factory, so certificate
            // chains are checked against one trust source.
            this.certificateChainCleaner = platform.buildCertificateChainCleaner(trustManager);
        } else {
            this.sslSocketFactory = builder.sslSocketFactory;
            this.certificateChainCleaner = builder.certificateChainCleaner;
        }

        if (this.sslSocketFactory != null) {
            // Runs for both a built and a builder-supplied socket factory.
            Platform.get.configureTls(this.sslSocketFactory);
        }

        this.hostnameVerifier = builder.hostnameVerifier;
        CertificatePinner pinner = builder.certificatePinner;
        CertificateChainCleaner cleaner = this.certificateChainCleaner;
        // The builder's pinner is reused when its cleaner already equals this client's, including
        // when both are null; otherwise a new pinner keeps the same pins with this client's
        // cleaner.
        this.certificatePinner = !Objects.equals(pinner.certificateChainCleaner, cleaner) ? new CertificatePinner(pinner.pins, cleaner) : pinner;
        this.proxyAuthenticator = builder.proxyAuthenticator;
        this.authenticator = builder.authenticator;
        this.connectionPool = builder.connectionPool;
        this.dns = builder.dns;
        this.followSslRedirects = builder.followSslRedirects;
        this.followRedirects = builder.followRedirects;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.callTimeout = builder.callTimeout;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.pingInterval = builder.pingInterval;
        // Checked after all fields are set; a null in the interceptors is reported before one in
        // the network interceptors.
        if (this.interceptors.contains(null)) {
            throw new IllegalStateException(StringBuilders.newBuilder("Null interceptor: ").append(this.interceptors).toString());
        } else if (this.networkInterceptors.contains(null)) {
            throw new IllegalStateException(StringBuilders.newBuilder("Null network interceptor: ").append(this.networkInterceptors).toString());
        }
    }

    public Call newCall(NetworkRequest2 request) {
        RealCall call = new RealCall(this, request, false);
        // Each call gets its own Transmitter tied to this client and that call, set before the
        // call is returned.
        call.transmitter = new Transmitter(this, call);
        return call;
    }

    static {
        defaultProtocols = Util.immutableList(new Protocol[]{Protocol.HTTP_2, Protocol.HTTP_1_1});
        defaultConnectionSpecs = Util.immutableList(new ConnectionSpec[]{ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS});
        // Assigned at class load, before any client is constructed.
        Internal.instance = new Internal(0);
    }
}
