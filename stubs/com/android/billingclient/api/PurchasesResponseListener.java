// Stand-in for Google Play Billing (the Play Store is not on a test host): the listener of a purchases query.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
