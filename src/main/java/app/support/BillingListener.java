package app.support;

import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo;

/**
 * Receives billing events: setup done, errors with a code and cause, purchases, restored
 * history, and a product found already owned.
 */
public interface BillingListener {
    void onBillingError(int errorCode, Throwable error);
    void onBillingInitialized();
    void onProductPurchased(String productId, PurchaseInfo details);
    void onPurchaseHistoryRestored();

    default void onProductIsBilling() {
    }
}
