/*
 * Relays the outcome of an InMobi initialization to a mediation InitializationCompleteCallback.
 */
package app.support;

import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public class InMobiInitListener implements AdLoadListener {
    public final InitializationCompleteCallback initializationCompleteCallback;

    /**
     * The adapter argument is not kept; only the callback is stored.
     */
    public InMobiInitListener(InMobiMediationAdapter adapter, InitializationCompleteCallback callback) {
        this.initializationCompleteCallback = callback;
    }

    @Override
    public void onFailed(AdError error) {
        // Only the error's message is passed on.
        this.initializationCompleteCallback.onInitializationFailed(error.getMessage());
    }

    @Override
    public void onLoaded() {
        // The adapter's static flag a is set before success is reported.
        InMobiMediationAdapter.a.set(true);
        this.initializationCompleteCallback.onInitializationSucceeded();
    }
}
