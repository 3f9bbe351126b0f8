/*
 * Loads and shows a Google Mobile Ads interstitial on behalf of a SCAR handler. The constructor
 * creates the ad for the base class's context and ad unit id and wraps it in a
 * ScarInterstitialWrapper of kind 0. loadWithRequest has to run before show: it attaches the
 * wrapper's listener and stores the load callback, then starts loading. show displays the ad once
 * it is loaded and otherwise reports a not-loaded error through the error handler.
 */
package app.support;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.tencent.shadow.core.runtime.ShadowActivity;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public class InterstitialAdController extends BaseAdLoader2 {

    public InterstitialAd interstitialAd;
    public ScarInterstitialWrapper adListenerHolder;

    public InterstitialAdController(Context context, AdAssetData adData, AdUnitInfo adUnitInfo,
                             AdErrorHandler errorHandler, ScarInterstitialAdHandler adHandler) {
        super(context, adUnitInfo, adData, errorHandler);
        // context and adConfig are set by the base constructor, so these lines must follow super.
        this.interstitialAd = new InterstitialAd(this.context);
        this.interstitialAd.setAdUnitId(this.adConfig.adUnitId);
        this.adListenerHolder = new ScarInterstitialWrapper(interstitialAd, adHandler, 0);
    }

    @Override
    public void show(ShadowActivity shadowActivity) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // A show call before loading finishes reaches here instead of showing anything.
            errorHandler.handleError(GmaAdError.notLoadedError(adConfig));
        }
    }

    @Override
    public void loadWithRequest(AdLoadCallback3 callback, AdRequest adRequest) {
        // The wrapper is shared by several ad kinds; every kind uses the same fields.
        AdListener adListener;
        switch (adListenerHolder.kind) {
            case 0:
                adListener = adListenerHolder.adListener;
                break;
            default:
                adListener = adListenerHolder.adListener;
                break;
        }
        // Attached before loadAd so the wrapper sees every load event.
        interstitialAd.setAdListener(adListener);
        switch (adListenerHolder.kind) {
            case 0:
                // Stored before loading starts so the wrapper can report the outcome to this
                // callback.
                adListenerHolder.loadCallback = callback;
                break;
            default:
                adListenerHolder.loadCallback = callback;
                break;
        }
        interstitialAd.loadAd(adRequest);
    }
}
