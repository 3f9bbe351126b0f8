// Stand-in for Google Play Billing (the Play Store is not on a test host): the listener of a purchase
// flow's outcome.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
