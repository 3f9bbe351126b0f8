/*
 * Adapts both SkuDetailsListener3 callbacks to one single-argument function. A response passes the
 * first SkuDetails in the list, or null for a null or empty list. An error passes null and
 * discards its message.
 */
package app.support;

import com.meltato.sdk.common.sdk_ads.billing.SkuDetails;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SkuDetailsCallbackAdapter implements SkuDetailsListener3 {
    public final UnaryFunction callback;

    public SkuDetailsCallbackAdapter(UnaryFunction callback) {
        this.callback = callback;
    }

    @Override
    public void onSkuDetailsError(String error) {
        callback.invoke(null);
    }

    @Override
    public void onSkuDetailsResponse(List<SkuDetails> list) {
        callback.invoke((list != null) ? CollectionsKt.firstOrNull(list) : null);
    }
}
