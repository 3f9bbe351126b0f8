/*
 * Adapts SKU detail results to a one-argument callback: a response passes the first item of the
 * list, or null when the list is null or empty, and an error passes null and drops the message.
 */
package app.support;

import com.meltato.sdk.common.sdk_ads.billing.SkuDetails;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SkuDetailsCallback implements SkuDetailsListener3 {
    public final UnaryFunction $callback;
    public SkuDetailsCallback(UnaryFunction callback) {
        this.$callback = callback;
    }

    public void onSkuDetailsResponse(List<SkuDetails> list) {
        SkuDetails details = null;
        if (list != null) {
            details = (SkuDetails) CollectionsKt.firstOrNull(list);
        }
        $callback.invoke(details);
    }

    public void onSkuDetailsError(String msg) {
        $callback.invoke(null);
    }
}
