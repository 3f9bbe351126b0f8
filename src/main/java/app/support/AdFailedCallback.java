/*
 * Runnable that reports an ad load failure. When run, it reads the MediationInterstitialListener
 * held by the given IronSourceAdapter and, if one is set, calls onAdFailedToLoad with that adapter
 * and the stored AdError. The variant given at construction picks a switch branch, but both
 * branches perform the same steps.
 */
package app.support;

import com.google.ads.mediation.ironsource.IronSourceAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class AdFailedCallback implements Runnable {
    public final int variant;
    public final IronSourceAdapter adapter;
    public final AdError error;

    public AdFailedCallback(IronSourceAdapter ironSourceAdapter, AdError adError, int i) {
        this.variant = i;
        this.adapter = ironSourceAdapter;
        this.error = adError;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.variant) {
            case 0: {
                IronSourceAdapter adapter = this.adapter;
                MediationInterstitialListener listener = adapter.a;
                // The listener may be unset; the failure is then dropped rather than causing a
                // NullPointerException.
                if (listener != null) {
                    listener.onAdFailedToLoad(adapter, this.error);
                }
                return;
            }
            default: {
                IronSourceAdapter adapter = this.adapter;
                MediationInterstitialListener listener = adapter.a;
                if (listener != null) {
                    listener.onAdFailedToLoad(adapter, this.error);
                }
                return;
            }
        }
    }
}
