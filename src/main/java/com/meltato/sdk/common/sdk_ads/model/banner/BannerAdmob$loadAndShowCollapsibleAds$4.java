/*
 * Receives AdMob banner events and turns each one into an analytics result under the ads_banner
 * placement. Most events also produce a call on the AdBannerListener with the screen, a network or
 * type value and the tracking screen. Loaded, clicked and impression events report AdMob as the
 * network name. A load failure tracks LOAD_FAIL and retries through BannerAdmob.showAds with the
 * host activity and container. It passes actions that report loaded or failed to the same
 * listener.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import android.view.ViewGroup;

import app.support.Analytics;
import app.support.AdBannerListener;

import app.support.StringBuilders;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdmob$loadAndShowCollapsibleAds$4 extends AdListener {
    public final AdBannerListener adsListener;
    public final String screen;
    public final AdsDetail adsNetwork;
    public final String trackingScreen;
    /**
     * weakContext goes to every analytics call. hostActivity, viewContainer and bannerAdmob are
     * used only by the showAds retry on load failure.
     */
    public final ShadowActivity weakContext;

    public final BannerAdmob bannerAdmob;
    public final ShadowActivity hostActivity;
    public final ViewGroup viewContainer;

    public BannerAdmob$loadAndShowCollapsibleAds$4(AdBannerListener listener, String screen, AdsDetail adsNetwork,
                                            String trackingScreen, ShadowActivity activity,
                                            BannerAdmob bannerAd, ShadowActivity shadActivity,
                                            ViewGroup vGroup) {
        this.adsListener = listener;
        this.screen = screen;
        this.adsNetwork = adsNetwork;
        this.trackingScreen = trackingScreen;
        this.weakContext = activity;
        this.bannerAdmob = bannerAd;
        this.hostActivity = shadActivity;
        this.viewContainer = vGroup;
    }

    @Override
    public void onAdClicked() {
        Analytics.tertiaryInstance.trackAdsResult(this.weakContext,
                ActionAdsName.BANNER,
                StatusAdsResult.CLICKED,
                AdsName.AD_MOB.getValue(),
                "ads_banner");
        this.adsListener.onAdBannerClicked(this.screen, AdsName.AD_MOB.getValue(), this.trackingScreen);
    }

    @Override
    public void onAdClosed() {
        // Passes the ad detail's type value rather than the AdMob network name. It also tells the
        // listener before tracking, the reverse of the other callbacks.
        this.adsListener.onAdBannerClose(this.screen, adsNetwork.getAdsType(), this.trackingScreen);
        Analytics.tertiaryInstance.trackAdsResult(this.weakContext,
                ActionAdsName.BANNER,
                StatusAdsResult.CLOSE,
                AdsName.AD_MOB.getValue(),
                "ads_banner");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Throws if the error is null. The error's code and message are not read; only the
        // LOAD_FAIL status is tracked.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        StatusAdsResult statusAdsResult = StatusAdsResult.LOAD_FAIL;
        String msg = new StringBuilder()
                .append("BaseBannerAds BannerAdsMob : ")
                .append(statusAdsResult).toString();
        Intrinsics.checkNotNullParameter(msg, "message");
        Analytics.tertiaryInstance.trackAdsResult(
                this.weakContext,
                ActionAdsName.BANNER,
                statusAdsResult,
                AdsName.AD_MOB.getValue(),
                "ads_banner");
        // The retry reuses the original screen and listener, and its two actions report loaded or
        // failed to that same listener.
        this.bannerAdmob.showAds(this.hostActivity,
                this.viewContainer,
                this.screen,
                false,
                this.adsListener,
                new CommonAdsAction(new BannerAdmob$loadAndShowCollapsibleAds$4$onAdFailedToLoad$1(this.adsListener, this.screen, this.trackingScreen)),
                new CommonAdsAction(new BannerAdmob$loadAndShowCollapsibleAds$4$onAdFailedToLoad$2(this.adsListener, this.screen, this.trackingScreen)));
    }

    @Override
    public void onAdImpression() {
        Analytics.tertiaryInstance.trackAdsResult(this.weakContext,
                ActionAdsName.BANNER,
                StatusAdsResult.IMPRESSION,
                AdsName.AD_MOB.getValue(),
                "ads_banner");
        this.adsListener.onAdImpression(this.screen, AdsName.AD_MOB.getValue(), this.trackingScreen);
    }

    @Override
    public void onAdLoaded() {
        // LOADED is tracked before the listener hears of the load.
        StatusAdsResult statusAdsResult = StatusAdsResult.LOADED;
        String msg = StringBuilders.newBuilder("BaseBannerAds BannerAdsMob : ")
                .append(statusAdsResult).toString();
        Intrinsics.checkNotNullParameter(msg, "message");
        Analytics.tertiaryInstance.trackAdsResult(this.weakContext,
                ActionAdsName.BANNER,
                statusAdsResult,
                AdsName.AD_MOB.getValue(),
                "ads_banner");
        this.adsListener.onAdBannerLoaded(this.screen, AdsName.AD_MOB.getValue(), this.trackingScreen);
    }

    /**
     * Only tracks SHOWED; no listener method is called for this event.
     */
    @Override
    public void onAdOpened() {
        Analytics.tertiaryInstance.trackAdsResult(this.weakContext,
                ActionAdsName.BANNER,
                StatusAdsResult.SHOWED,
                AdsName.AD_MOB.getValue(),
                "ads_banner");
    }
}
