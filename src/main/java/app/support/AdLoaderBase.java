/*
 * Builds a Google Mobile Ads request from stored query info and starts a full-screen load,
 * interstitial or rewarded. adHost must be set before loadAd is called, because loadAd stores the
 * caller's callback on it and hands the host's own load callback to the SDK. With no query info
 * holder, nothing is loaded and an error goes to the error handler.
 */
package app.support;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

public abstract class AdLoaderBase implements LoadableAd {
    public AdHost adHost;

    public Object loadedAd;

    public Context context;

    public AdMetadata metadata;

    public AdQueryInfoHolder queryInfoHolder;

    public AdErrorHandler errorHandler;

    public AdLoaderBase(Context context, AdMetadata adConfig, AdQueryInfoHolder adUnit, AdErrorHandler errorCallback) {
        this.context = context;
        this.metadata = adConfig;
        this.queryInfoHolder = adUnit;
        this.errorHandler = errorCallback;
    }

    /**
     * Sets adHost.loadListener before the SDK call, so results arriving through the host's
     * callback reach this caller's listener.
     */
    public void loadAd(AdLoadCallback3 adLoadCallback) {
        AdQueryInfoHolder queryInfoHolder = this.queryInfoHolder;
        if (queryInfoHolder != null) {
            AdInfo adInfo = new AdInfo(queryInfoHolder.queryInfo, this.metadata.adString);
            AdRequest build = new AdRequest.Builder().setAdInfo(adInfo).build();
            this.adHost.loadListener = adLoadCallback;
            FullScreenAdLoader loader = (FullScreenAdLoader) this;
            // adType 0 loads an interstitial, any other value a rewarded ad
            switch (loader.adType) {
                case 0:
                    InterstitialAd.load(loader.context, loader.metadata.adUnitId, build, ((InterstitialListenerHost) ((AdLoaderBase) loader).adHost).adLoadCallback);
                    break;
                default:
                    RewardedAd.load(loader.context, loader.metadata.adUnitId, build, ((RewardedListenerHost) ((AdLoaderBase) loader).adHost).adLoadCallback);
                    break;
            }
            return;
        }
        // Reached only when queryInfoHolder is null; the error is built from this loader's
        // metadata.
        this.errorHandler.handleError(GmaAdError.missingQueryInfoError(this.metadata));
    }
}
