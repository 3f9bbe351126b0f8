/*
 * Reports a Play Store subscription purchase to Adjust, as a one-argument Kotlin function that
 * receives the SKU details. The price and currency come from the SKU details. The order id,
 * signature, token and purchase time come from the PurchaseInfo captured at construction. Every
 * missing piece is replaced by an empty string or zero instead of failing, so a report is always
 * sent.
 */
package app.support;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustPlayStoreSubscription;
import com.meltato.sdk.common.sdk_ads.billing.PurchaseData;
import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo;
import com.meltato.sdk.common.sdk_ads.billing.SkuDetails;

import java.util.Date;
import kotlin.Unit;

public final class SkuPurchaseTracker extends ReflectiveLambda implements UnaryFunction {

    public final PurchaseInfo $details;
    public final String $productId;

    public SkuPurchaseTracker(String productId, PurchaseInfo purchaseInfo) {
        super(1);
        this.$productId = productId;
        this.$details = purchaseInfo;
    }

    @Override
    public Object invoke(Object skuDetails) {
        // The generic entry point casts its argument and always returns Unit. A non-null argument
        // of any other type would throw ClassCastException here.
        invoke((SkuDetails) skuDetails);
        return Unit.INSTANCE;
    }

    public final void invoke(SkuDetails skuDetails) {
        long j = 0;
        String currency = skuDetails != null ? skuDetails.currency : null;
        if (currency == null) {
            currency = "";
        }
        String signature = this.$details != null ? this.$details.signature : null;
        if (signature == null) {
            signature = "";
        }
        // When skuDetails is null, the price is sent as 0 and the currency as an empty string. The
        // product id is passed through as given.
        AdjustPlayStoreSubscription adjustPlayStoreSubscription = new AdjustPlayStoreSubscription(skuDetails != null ? skuDetails.priceLong : 0, currency, this.$productId, orderId(this.$details), signature, purchaseToken(this.$details));
        PurchaseInfo purchaseInfo = this.$details;
        if (purchaseInfo != null) {
            PurchaseData purchaseData = purchaseInfo.purchaseData;
            if (purchaseData != null) {
                // Purchase time stays 0 unless the PurchaseInfo, its data and its date are all
                // present. When they are, it is the date's epoch milliseconds.
                Date date = purchaseData.purchaseTime;
                if (date != null) {
                    j = date.getTime();
                }
            }
        }
        adjustPlayStoreSubscription.setPurchaseTime(j);
        Adjust.trackPlayStoreSubscription(adjustPlayStoreSubscription);
    }

    private final String orderId(PurchaseInfo purchaseInfo) {
        String str;
        PurchaseData purchaseData;
        // Each null step in the chain (info, data, order id) yields an empty string. purchaseToken
        // follows the same pattern.
        return (purchaseInfo == null || (purchaseData = purchaseInfo.purchaseData) == null || (str = purchaseData.orderId) == null) ? "" : str;
    }

    private final String purchaseToken(PurchaseInfo purchaseInfo) {
        String str;
        PurchaseData purchaseData;
        return (purchaseInfo == null || (purchaseData = purchaseInfo.purchaseData) == null || (str = purchaseData.purchaseToken) == null) ? "" : str;
    }
}
