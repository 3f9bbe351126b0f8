/*
 * A Runnable that passes one interstitial ad event from an IronSourceAdapter to the adapter's
 * MediationInterstitialListener. The event is chosen by the eventType fixed at construction. Each
 * case reads the listener and does nothing when it is null. The mapping is: 0 loaded, 1 opened, 2
 * closed, 3 opened then closed, and any other value clicked then left application.
 */
package app.support;

import com.google.ads.mediation.ironsource.IronSourceAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class InterstitialEventNotifier implements Runnable {
    /**
     * Values above 3 all take the default branch.
     */
    public final int eventType;
    public final IronSourceAdapter adapter;

    public InterstitialEventNotifier(IronSourceAdapter ironSourceAdapter, int i) {
        this.eventType = i;
        this.adapter = ironSourceAdapter;
    }

    @Override
    public void run() {
        MediationInterstitialListener mediationInterstitialListener;
        switch (this.eventType) {
            case 0:
                mediationInterstitialListener = this.adapter.a;
                if (mediationInterstitialListener != null) {
                    mediationInterstitialListener.onAdLoaded(this.adapter);
                    return;
                }
                return;
            case 1:
                mediationInterstitialListener = this.adapter.a;
                if (mediationInterstitialListener != null) {
                    mediationInterstitialListener.onAdOpened(this.adapter);
                    return;
                }
                return;
            case 2:
                mediationInterstitialListener = this.adapter.a;
                if (mediationInterstitialListener != null) {
                    mediationInterstitialListener.onAdClosed(this.adapter);
                    return;
                }
                return;
            case 3:
                mediationInterstitialListener = this.adapter.a;
                if (mediationInterstitialListener != null) {
                    mediationInterstitialListener.onAdOpened(this.adapter);
                    // An open and a close are reported back to back, so the listener sees a full
                    // show cycle in one run.
                    this.adapter.a.onAdClosed(this.adapter);
                    return;
                }
                return;
            default:
                mediationInterstitialListener = this.adapter.a;
                if (mediationInterstitialListener != null) {
                    // A click is always followed by a leave-application report, in that order.
                    mediationInterstitialListener.onAdClicked(this.adapter);
                    this.adapter.a.onAdLeftApplication(this.adapter);
                    return;
                }
        }
    }
}
