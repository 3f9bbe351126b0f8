/*
 * Success action for a banner loaded through loadAdsNext. It records a LOADED result, then counts
 * how many loaded entries in BannerAdmob's list outrank this ad. It keeps the new AdView only if
 * fewer than two do. The optional load callback is told the ad loaded whether or not the AdView
 * was kept.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.Analytics;
import app.support.StringBuilders;
import app.support.AdsLoadCallback;
import app.support.PermissionUtils;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdView;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BannerAdmob$loadAdsNext$onAdsLoaded$1 extends Lambda implements Function0 {
    public final ShadowActivity $activity;
    public final AdView $adView;
    public final BannerAdmob $bannerAdmob;
    public final AdsLoadCallback $callbackLoadAds;
    public final AdsDetail $itemAds;

    public BannerAdmob$loadAdsNext$onAdsLoaded$1(ShadowActivity $activity, BannerAdmob $bannerAdmob, AdsDetail $itemAds, AdView $adView, AdsLoadCallback $callbackLoadAds) {
        super(0);
        this.$activity = $activity;
        this.$bannerAdmob = $bannerAdmob;
        this.$itemAds = $itemAds;
        this.$adView = $adView;
        this.$callbackLoadAds = $callbackLoadAds;
    }

    @Override
    public Object invoke() {
        runOnLoaded();
        return Unit.INSTANCE;
    }

    public final void runOnLoaded() {
        String message = StringBuilders.newBuilder("BaseBannerAds BannerAdsMob : ").append(StatusAdsResult.LOADED).toString();
        Intrinsics.checkNotNullParameter(message, "message");
        Analytics.tertiaryInstance.trackAdsResult(this.$activity, ActionAdsName.BANNER, StatusAdsResult.LOADED, AdsName.AD_MOB.getValue(), "ads_banner");
        // This reads BannerAdmob's live list directly, not a snapshot, so the count reflects
        // whatever entries are present at this moment.
        ArrayList<BaseLoadedAdsDto<AdView>> mListAdsObject = this.$bannerAdmob.getMListAdsObject();
        Collection<BaseLoadedAdsDto<AdView>> higherPriorityAds = new ArrayList<>();
        for (BaseLoadedAdsDto<AdView> baseLoadedAdsDto : mListAdsObject) {
            // Only entries with a strictly greater priority and a non-null loaded ad are counted;
            // equal priorities and empty entries are ignored.
            if (baseLoadedAdsDto.getPriority() > this.$itemAds.getPriority() && baseLoadedAdsDto.getLoadedAd() != null) {
                higherPriorityAds.add(baseLoadedAdsDto);
            }
        }
        // Keep this ad only while fewer than two higher-priority ads are already loaded
        if (higherPriorityAds.size() < 2) {
            // Example with this ad at priority 3. Loaded entries at 5 and 4 give a count of 2, so
            // the ad is skipped. Entries at 5, 3 and 4, where the 4 has a null ad, give a count of
            // 1, so the ad is added. The id is trimmed and the configured priority is stored.
            this.$bannerAdmob.addItemAds(new BaseLoadedAdsDto<>(PermissionUtils.trim(this.$itemAds.getIdAds()).toString(), true, this.$adView, this.$itemAds.getPriority()));
            message = StringBuilders.newBuilder("BaseBannerAds BannerAdsMob loadAdsNext onAdLoaded add ads priority=").append(this.$itemAds.getPriority()).toString();
            Intrinsics.checkNotNullParameter(message, "message");
        } else {
            message = StringBuilders.newBuilder("BaseBannerAds BannerAdsMob loadAdsNext onAdLoaded not add ads priority=").append(this.$itemAds.getPriority()).toString();
            Intrinsics.checkNotNullParameter(message, "message");
        }
        message = StringBuilders.newBuilder("BaseBannerAds BannerAdsMob loadAdsNext onAdLoaded priority=").append(this.$itemAds.getPriority()).toString();
        Intrinsics.checkNotNullParameter(message, "message");
        // This is reached on both branches, so a callback cannot tell a kept ad from a discarded
        // one.
        AdsLoadCallback loadAdsCallback = this.$callbackLoadAds;
        if (loadAdsCallback != null) {
            loadAdsCallback.onAdsLoaded();
        }
    }
}
