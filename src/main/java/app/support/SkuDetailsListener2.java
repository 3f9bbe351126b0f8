/*
 * Callback that receives a billing status together with a list of SKU details.
 */
package app.support;

import java.util.List;

public interface SkuDetailsListener2 {
    void onSkuDetailsResponse(BillingStatus result, List skuDetails);
}
