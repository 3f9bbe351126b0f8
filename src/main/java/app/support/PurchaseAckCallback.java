/*
 * Handles the result of acknowledging one purchase: response code 0 passes the purchase on for
 * verification and caching, and any other code reports billing error 115 with no detail.
 */
package app.support;

import com.android.billingclient.api.Purchase;

public class PurchaseAckCallback {
    public final Purchase purchase;
    public final BillingController billingController;

    public PurchaseAckCallback(BillingController billingController, Purchase purchase) {
        this.billingController = billingController;
        this.purchase = purchase;
    }

    public void onAcknowledgePurchaseResponse(BillingResponse billingResult) {
        if (billingResult.responseCode == 0) {
            this.billingController.verifyAndCachePurchase(this.purchase);
        } else {
            this.billingController.reportBillingError(115, null);
        }

    }
}
