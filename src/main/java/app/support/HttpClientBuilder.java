/*
 * The no-argument constructor fills every field with defaults: a new dispatcher, the client's
 * default protocol and connection-spec lists, the system proxy selector or a fallback, 10000 for
 * connect, read and write timeouts, 0 for call timeout and ping interval, and redirects and
 * retries turned on. The other constructor seeds the fields from an existing client instead.
 * Fields the no-argument constructor never sets, such as proxy, cache, sslSocketFactory,
 * certificateChainCleaner and proxyAuthenticatorOverride, stay null.
 */
package app.support;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * Holds the settings used to configure an HTTP client.
 */
public final class HttpClientBuilder {
    public CallDispatcher dispatcher;
    public Proxy proxy;
    public List protocols;
    public List connectionSpecs;
    /**
     * Final and created empty with each builder, so callers add to these lists rather than replace
     * them.
     */
    public final List interceptors = new ArrayList();
    public final List networkInterceptors = new ArrayList();
    public EventListenerFactory eventListener;
    public ProxySelector proxySelector;
    public FactoryHolder cookieJar;
    public CacheLock cache;
    public TypedHolder proxyAuthenticatorOverride;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public AppConfig certificateChainCleaner;
    public HostnameVerifier hostnameVerifier;
    public CertPinner certificatePinner;
    public DefaultsHolder proxyAuthenticator;
    public DefaultsHolder authenticator;
    public TypedHolder connectionPool;
    public DnsResolver dns;
    public boolean followSslRedirects;
    public boolean followRedirects;
    public boolean retryOnConnectionFailure;
    public int callTimeout;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int pingInterval;

    public HttpClientBuilder() {
        this.dispatcher = new CallDispatcher();
        // Assigned by reference, so these default lists are shared with HttpClient's static fields
        // and with every builder made this way.
        this.protocols = HttpClient.defaultProtocols;
        this.connectionSpecs = HttpClient.defaultConnectionSpecs;
        this.eventListener = new EventListenerFactory(CallEventListener.DEFAULT);
        // ProxySelector.getDefault() returns null when no system-wide selector is set, so a
        // FallbackProxySelector stands in.
        ProxySelector selector = ProxySelector.getDefault();
        if (selector == null) {
            selector = new FallbackProxySelector();
        }

        this.proxySelector = selector;
        this.cookieJar = FactoryHolder.DEFAULT_FACTORY;
        this.socketFactory = SocketFactory.getDefault();
        this.hostnameVerifier = CertHostnameVerifier.INSTANCE;
        this.certificatePinner = CertPinner.DEFAULT;
        this.proxyAuthenticator = DefaultsHolder.defaultValue;
        // Both authenticator fields start as the same DefaultsHolder instance.
        this.authenticator = this.proxyAuthenticator;
        this.connectionPool = new TypedHolder(20);
        this.dns = DnsResolver.DEFAULT;
        this.followSslRedirects = true;
        this.followRedirects = true;
        this.retryOnConnectionFailure = true;
        this.callTimeout = 0;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.pingInterval = 0;
    }

    /**
     * Starts from the given client's values; a null client throws NullPointerException at the
     * first field read.
     */
    public HttpClientBuilder(HttpClient okHttpClient) {
        this.dispatcher = okHttpClient.dispatcher;
        this.proxy = okHttpClient.proxy;
        // protocols and connectionSpecs refer to the client's own list objects.
        this.protocols = okHttpClient.protocols;
        this.connectionSpecs = okHttpClient.connectionSpecs;
        // addAll puts the client's entries into this builder's own lists, so later changes to
        // these lists leave the client's lists as they were.
        this.interceptors.addAll(okHttpClient.interceptors);
        this.networkInterceptors.addAll(okHttpClient.networkInterceptors);
        this.eventListener = okHttpClient.cookieJar;
        this.proxySelector = okHttpClient.proxySelector;
        this.cookieJar = okHttpClient.cache;
        this.proxyAuthenticatorOverride = okHttpClient.authenticator;
        this.cache = okHttpClient.dns;
        this.socketFactory = okHttpClient.socketFactory;
        this.sslSocketFactory = okHttpClient.sslSocketFactory;
        this.certificateChainCleaner = okHttpClient.certificateChainCleaner;
        this.hostnameVerifier = okHttpClient.hostnameVerifier;
        this.certificatePinner = okHttpClient.certificatePinner;
        this.proxyAuthenticator = okHttpClient.proxyAuthenticator;
        this.authenticator = okHttpClient.connectionPool;
        this.connectionPool = okHttpClient.proxyAuthenticatorFallback;
        this.dns = okHttpClient.eventListenerFactory;
        this.followSslRedirects = okHttpClient.followSslRedirects;
        this.followRedirects = okHttpClient.followRedirects;
        this.retryOnConnectionFailure = okHttpClient.retryOnConnectionFailure;
        this.callTimeout = okHttpClient.callTimeout;
        this.connectTimeout = okHttpClient.connectTimeout;
        this.readTimeout = okHttpClient.readTimeout;
        this.writeTimeout = okHttpClient.writeTimeout;
        this.pingInterval = okHttpClient.pingInterval;
    }
}
