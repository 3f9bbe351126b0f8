/*
 * Sits between a store lookup and a price display. It turns the looked-up details into text, hands
 * the text to the wrapped callback, and returns whatever that callback returns.
 */
package app.support;

import com.meltato.sdk.common.sdk_ads.billing.SkuDetails;

/**
 * Turns a product's store details into its price text, "<amount> <currency>", and passes it to
 * callback; with duration above 1 the amount is the price per period. Missing details pass null.
 */
public final class PurchaseValueCallback implements UnaryFunction {
    public final int duration;
    public final UnaryFunction callback;
    public final BillingHelper helper;

    public PurchaseValueCallback(int duration, UnaryFunction callback, BillingHelper helper) {
        this.duration = duration;
        this.callback = callback;
        this.helper = helper;
    }

    @Override
    public Object invoke(Object value) {
        SkuDetails details = (SkuDetails) value;
        if (details == null) {
            return callback.invoke(null);
        }
        // priceLong is divided by one million, and a duration of 0 or below counts as 1. Example:
        // 59,990,000 over a duration of 12 gives about 4.999 before formatValue.
        double amount = details.priceLong / 1000000.0 / Math.max(duration, 1);
        return callback.invoke(helper.formatValue(amount) + " " + details.currency);
    }
}
