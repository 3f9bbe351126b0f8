/*
 * Handles the result of a purchases query and rebuilds a local purchase cache from it. On response
 * code 0 the cache is cleared, and each purchase whose JSON string is non-empty is stored under
 * its productId along with a second value from the purchase; then success is reported to the
 * listener. Any other response code reports an error and leaves the cache untouched.
 */
package app.support;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.List;

import org.json.JSONObject;

public class PurchasesQueryListener implements Tagged4 {
    public final PurchaseCache cacheStorage;
    public final BillingController billingController;
    public final PurchaseListener listener;

    public PurchasesQueryListener(
            BillingController bc, PurchaseCache cache, PurchaseListener listener) {
        this.billingController = bc;
        this.cacheStorage = cache;
        this.listener = listener;
    }

    public void onQueryPurchasesResponse(BillingResponse result, List<Purchase> purchases) {
        if (result.responseCode == 0) {
            // Clearing first means that afterwards the cache holds only this query's purchases,
            // and anything missing from the result is removed.
            this.cacheStorage.clear();
            for (Purchase purchase : purchases) {
                String json = purchase.a;
                // Empty strings are skipped without any error report.
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject str = new JSONObject(json);
                        this.cacheStorage.put(str.getString("productId"), json, purchase.b);
                    } catch (Exception e) {
                        billingController.reportBillingError(100, e);
                        Log.e("iabv3", "Error in loadPurchasesByType", e);
                        this.billingController.reportPurchasesError(this.listener);
                    }
                }
            }
            this.billingController.reportPurchasesSuccess(this.listener);
        } else {
            this.billingController.reportPurchasesError(this.listener);
        }
    }
}
