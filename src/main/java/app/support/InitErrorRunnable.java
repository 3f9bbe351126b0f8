/*
 * Runnable that reports a failed Audience Network init: when run, it turns the stored throwable
 * into an error init result and hands it to the listener.
 */
package app.support;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public class InitErrorRunnable implements Runnable {
    
    public final AudienceNetworkAds.InitListener listener;
    public final Throwable error;

    public InitErrorRunnable(AudienceNetworkAds.InitListener listener, Throwable error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        this.listener.onInitialized(DynamicLoaderFactory.createErrorInitResult(this.error));
    }
}
