/*
 * Listens to an AdMob banner loaded as the backup ad and turns its lifecycle into analytics and
 * one-shot callbacks. Click, close, impression and open events each send one tracking record
 * tagged backup_ads_banner. On load success or failure it first clears the BannerAdmob loading
 * flag, then runs the matching Function0 stored in a SerializableValue holder, then empties that
 * holder.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.Analytics;
import app.support.SerializableValue;

import app.support.StringBuilders;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoadDefaultAdsListener extends AdListener {

    public final ShadowActivity weakContext;
    public final BannerAdmob bannerAdmob;
    /**
     * Mutable holders of Function0 callbacks; either may already be null, and each is set to null
     * after its callback runs.
     */
    public final SerializableValue onAdsLoadFail;
    public final SerializableValue onAdsLoaded;

    public LoadDefaultAdsListener(
            ShadowActivity weakContext,
            BannerAdmob bannerAdmob,
            SerializableValue onAdsLoadFail,
            SerializableValue onAdsLoaded
    ) {
        this.weakContext = weakContext;
        this.bannerAdmob = bannerAdmob;
        this.onAdsLoadFail = onAdsLoadFail;
        this.onAdsLoaded = onAdsLoaded;
    }


    @Override
    public void onAdClicked() {
        Analytics.tertiaryInstance.trackAdsResult(weakContext, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_MOB.getValue(), "backup_ads_banner");
    }

    @Override
    public void onAdClosed() {
        Analytics.tertiaryInstance.trackAdsResult(weakContext, ActionAdsName.BANNER, StatusAdsResult.CLOSE, AdsName.AD_MOB.getValue(), "backup_ads_banner");
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // The flag is reset before the callback runs, so any code the callback starts already sees
        // the banner as not loading.
        bannerAdmob.setMOnAdsLoading(false);

        Intrinsics.checkNotNullParameter("BaseBannerAds BannerAdsMob : " + StatusAdsResult.LOAD_FAIL, "message");

        Function0 unit = (Function0) this.onAdsLoadFail.value;
        if (unit != null) {
            unit.invoke();
        }
        // Nulling the holder means a repeated failure event finds nothing to run. Only this holder
        // is cleared, so the loaded callback can still fire later.
        onAdsLoadFail.value = null;
    }

    @Override
    public void onAdImpression() {
        Analytics.tertiaryInstance.trackAdsResult(weakContext, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.getValue(), "backup_ads_banner");
    }

    @Override
    public void onAdLoaded() {
        Intrinsics.checkNotNullParameter(
                StringBuilders.newBuilder("BaseBannerAds BannerAdsMob : ").append(StatusAdsResult.LOADED).toString(),
                "message"
        );

        bannerAdmob.setMOnAdsLoading(false);

        Function0 unit = (Function0) this.onAdsLoaded.value;

        if (unit != null) {
            unit.invoke();
        }
        // Same one-shot rule as the failure path: the loaded callback runs at most once per value
        // placed in the holder.
        onAdsLoaded.value = null;
    }

    @Override
    public void onAdOpened() {
        Analytics.tertiaryInstance.trackAdsResult(weakContext, ActionAdsName.BANNER, StatusAdsResult.SHOWED, AdsName.AD_MOB.getValue(), "backup_ads_banner");
    }
}
