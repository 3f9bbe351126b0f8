/*
 * Audience Network initialization result that always reports failure, building its message from
 * the stored error.
 */
package app.support;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public class InitFailureResult implements AudienceNetworkAds.InitResult {
    public final Throwable error;

    public InitFailureResult(Throwable error) {
        this.error = error;
    }

    @Override
    public String getMessage() {
        return DynamicLoaderFactory.createErrorMessage(this.error);
    }

    @Override
    public boolean isSuccess() {
        return false;
    }
}
