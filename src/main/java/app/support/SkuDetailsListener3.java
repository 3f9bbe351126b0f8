/*
 * Pair of callbacks for a SkuDetails lookup: one receives the returned list and the other an error
 * message.
 */
package app.support;

import com.meltato.sdk.common.sdk_ads.billing.SkuDetails;

import java.util.List;

public interface SkuDetailsListener3 {
    void onSkuDetailsResponse(List<SkuDetails> skuDetailsList);

    void onSkuDetailsError(String error);
}
