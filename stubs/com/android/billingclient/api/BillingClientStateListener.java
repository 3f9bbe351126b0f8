// Stand-in for Google Play Billing (the Play Store is not on a test host): the listener of the store
// connection.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
