/*
 * Turns a banner ad's lifecycle callbacks into analytics events and view changes. Every logged
 * event goes through Analytics.tertiaryInstance with a null first argument, the BANNER name and
 * the caller's typeAds and trackingScreen. Only the load and failure callbacks touch views or run
 * the caller's callbacks.
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import kotlin.jvm.functions.Function0;

/**
 * Banner listener. It logs each ad event as a BANNER result under ActionWithAds.LOAD_ADS; only the
 * StatusAdsResult differs between callbacks. loadingView and onLoaded may be null. container and
 * onFailed are used without checks, so they must be non-null.
 */
public final class BannerAdLogger extends BannerAdListener2 {
    /**
     * Hidden on both load and failure, and never made visible again here, so a later start-load
     * leaves it hidden.
     */
    public final View loadingView;

    /**
     * Optional; called after a successful load.
     */
    public final Function0 onLoaded;

    /**
     * A failure that arrives after a successful load still collapses it.
     */
    public final ViewGroup container;

    /**
     * Required; nothing records an earlier failure, so every failure call runs it again.
     */
    public final Function0 onFailed;

    /**
     * Arguments come in the order loading view, load callback, container, failure callback.
     */
    public BannerAdLogger(View view, Function0 function0, ViewGroup viewGroup, Function0 function02) {
        this.loadingView = view;
        this.onLoaded = function0;
        this.container = viewGroup;
        this.onFailed = function02;
    }

    @Override
    public void onAdBannerClicked(String param, String typeAds, String trackingScreen) {
        // Every callback rejects null arguments before doing anything else.
        StringBuilders.checkThreePairs(param, "param", typeAds, "typeAds", trackingScreen, "trackingScreen");
        // Clicks are still filed under LOAD_ADS; only the status value tells the events apart.
        Analytics.tertiaryInstance.trackAllAds(null, ActionAdsName.BANNER, StatusAdsResult.CLICKED, trackingScreen, ActionWithAds.LOAD_ADS, typeAds);
    }

    @Override
    public void onAdBannerClose(String param, String typeAds, String trackingScreen) {
        StringBuilders.checkThreePairs(param, "param", typeAds, "typeAds", trackingScreen, "trackingScreen");
        // Closing only logs; the views keep their state.
        Analytics.tertiaryInstance.trackAllAds(null, ActionAdsName.BANNER, StatusAdsResult.CLOSE, trackingScreen, ActionWithAds.LOAD_ADS, typeAds);
    }

    @Override
    public void onAdBannerFailed(String param, String typeAds, String trackingScreen) {
        StringBuilders.checkThreePairs(param, "param", typeAds, "typeAds", trackingScreen, "trackingScreen");
        // The event is logged before any view changes.
        Analytics.tertiaryInstance.trackAllAds(null, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, trackingScreen, ActionWithAds.LOAD_ADS, typeAds);
        View view = this.loadingView;
        if (view != null) {
            // 8 is View.GONE, so the hidden view gives up its layout space.
            view.setVisibility(8);
        }
        // On failure the whole container collapses, not just the loading view. onFailed runs only
        // after both are hidden.
        this.container.setVisibility(8);
        this.onFailed.invoke();
    }

    @Override
    public void onAdBannerLoaded(String param, String typeAds, String trackingScreen) {
        StringBuilders.checkThreePairs(param, "param", typeAds, "typeAds", trackingScreen, "trackingScreen");
        Analytics.tertiaryInstance.trackAllAds(null, ActionAdsName.BANNER, StatusAdsResult.LOADED, trackingScreen, ActionWithAds.LOAD_ADS, typeAds);
        // On success only the loading view is hidden; the container keeps whatever visibility it
        // already had.
        View view = this.loadingView;
        if (view != null) {
            view.setVisibility(8);
        }
        Function0 function0 = this.onLoaded;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onAdBannerOpened(String param, String typeAds, String trackingScreen) {
        // Opened events are checked for nulls but never logged.
        StringBuilders.checkThreePairs(param, "param", typeAds, "typeAds", trackingScreen, "trackingScreen");
    }

    @Override
    public void onAdImpression(String param, String typeAds, String trackingScreen) {
        StringBuilders.checkThreePairs(param, "param", typeAds, "typeAds", trackingScreen, "trackingScreen");
        // Impressions only log, with no view change.
        Analytics.tertiaryInstance.trackAllAds(null, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, trackingScreen, ActionWithAds.LOAD_ADS, typeAds);
    }

    @Override
    public void onAdStartLoad(String param, String typeAds, String trackingScreen) {
        StringBuilders.checkThreePairs(param, "param", typeAds, "typeAds", trackingScreen, "trackingScreen");
        // The start of loading only logs; the loading view is not made visible here.
        Analytics.tertiaryInstance.trackAllAds(null, ActionAdsName.BANNER, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, typeAds);
    }
}
