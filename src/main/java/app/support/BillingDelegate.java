package app.support;

/**
 * Holds the client reference and defines nothing more.
 */
public final class BillingDelegate implements AdEventMarker {
    public final SecurityFragment billingClient;

    public BillingDelegate(SecurityFragment client) {
        billingClient = client;
    }

}
