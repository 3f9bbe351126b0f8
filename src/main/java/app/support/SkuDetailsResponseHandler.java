/*
 * Handles a SKU details query. On success it converts each Play Billing SkuDetails into the app's
 * own SkuDetails and reports the list through the billing controller; on failure it reports the
 * error code and a message.
 */
package app.support;

import android.util.Log;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetailsResponseHandler implements SkuDetailsListener2 {

    public final BillingController billingController;
    public final ArrayList productDetails;

    public final SkuDetailsListener3 listener;

    public final ArrayList productIdList;

    public SkuDetailsResponseHandler(BillingController billingController2, ArrayList arrayList, SkuDetailsListener3 skuDetailsReceivedListener, ArrayList arrayList2) {
        billingController = billingController2;
        productDetails = arrayList;
        listener = skuDetailsReceivedListener;
        productIdList = arrayList2;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<com.android.billingclient.api.SkuDetails> list) {
        int responseCode = billingResult.responseCode;
        // Only code 0 is treated as success; any other code takes the error path below.
        if (responseCode == 0) {
            if (list != null && list.size() > 0) {
                for (SkuDetails next : list) {
                    try {
                        // Each item is rebuilt from the JSON in its field a and appended to the
                        // list given at construction; an item that fails to parse is logged and
                        // skipped.
                        productDetails.add(new com.meltato.sdk.common.sdk_ads.billing.SkuDetails(new JSONObject(next.a)));
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            // Success is reported even when the incoming list is null or empty.
            billingController.reportSkuDetailsResponseCaller(productDetails, listener);
            return;
        }
        billingController.reportBillingError(responseCode, null);
        // For example, 3 requested ids and code 6 give "Failed to retrieve info for 3 products,
        // 6".
        String format = String.format(Locale.US, "Failed to retrieve info for %d products, %d", new Object[]{Integer.valueOf(productIdList.size()), Integer.valueOf(responseCode)});
        Log.e("iabv3", format);
        billingController.reportSkuDetailsErrorCaller(format, listener);
    }
}
