/*
 * Wraps a SkuDetailsListener3 so that results go through the BillingController. Errors are always
 * passed on together with the wrapped listener. A response is forwarded only when both the list
 * and the wrapped listener are non-null; otherwise it is dropped.
 */
package app.support;

import com.meltato.sdk.common.sdk_ads.billing.SkuDetails;

import java.util.List;

public class SkuDetailsListenerProxy implements SkuDetailsListener3 {

    public final BillingController billingController;
    public final SkuDetailsListener3 listener;

    public SkuDetailsListenerProxy(BillingController billingController, SkuDetailsListener3 listener) {
        this.billingController = billingController;
        this.listener = listener;
    }

    @Override
    public void onSkuDetailsError(String errorText) {
        billingController.reportSkuDetailsErrorCaller(errorText, listener);
    }

    @Override
    public void onSkuDetailsResponse(List<SkuDetails> skuDetailsList) {
        if (skuDetailsList != null && listener != null) {
            billingController.reportSkuDetailsResponseCaller(skuDetailsList, listener);
        }
    }
}
