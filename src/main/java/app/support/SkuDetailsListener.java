/*
 * Responds to a product details query for a purchase. If details came back, it starts the purchase
 * flow with the first result and the product being replaced; otherwise it reports a billing error
 * to the controller.
 */
package app.support;

import android.util.Log;

import com.android.billingclient.api.SkuDetails;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.List;

public class SkuDetailsListener implements SkuDetailsResponseListener {
    public final BillingController this$0;
    public final String val$oldProductId;
    public final ShadowActivity val$activity;

    public SkuDetailsListener(BillingController owner, ShadowActivity activity, String oldProductId) {
        this.this$0 = owner;
        this.val$activity = activity;
        this.val$oldProductId = oldProductId;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // A null list and an empty list take the same error path, and billingResult is not
        // consulted.
        if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
            // Only the first entry is used when several products are returned.
            this.this$0.startPurchaseFlow(this.val$activity, skuDetailsList.get(0), this.val$oldProductId);
        } else {
            Log.d("onSkuResponse: ", "product id mismatch with Product type");
            // Error code 101 is passed without further data.
            this.this$0.reportBillingError(101, null);
        }
    }
}
