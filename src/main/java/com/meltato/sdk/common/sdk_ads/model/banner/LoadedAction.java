/*
 * Bundles what happens after a backup AdMob banner loads into a zero-argument Kotlin function. It
 * sends a LOADED tracking record, then registers the AdView with BannerAdmob under its trimmed ad
 * id. The activity, BannerAdmob, ad settings and view are kept as fields so the callback can run
 * later without arguments.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.Analytics;
import app.support.ReflectiveLambda;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdView;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

final class LoadedAction extends ReflectiveLambda implements Function0 {
    public final ShadowActivity weakContext;
    public final BannerAdmob bannerAdmob;
    public final BackUpAdsDto adsDto;
    public final AdView adView;

    public LoadedAction(ShadowActivity weakContext, BannerAdmob bannerAdmob, BackUpAdsDto adsDto, AdView adView) {
        super(0);
        this.weakContext = weakContext;
        this.bannerAdmob = bannerAdmob;
        this.adsDto = adsDto;
        this.adView = adView;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    /**
     * Tracking happens before registration, so the LOADED event is recorded even if addItemAds
     * throws.
     */
    public final void invokeAction() {
        Analytics.tertiaryInstance.trackAdsResult(
                this.weakContext, ActionAdsName.BANNER,
                StatusAdsResult.LOADED, AdsName.AD_MOB.getValue(), "backup_ads_banner"
        );

        // Trimming drops whitespace around the configured id; for example, "  abc " is stored as
        // "abc".
        String adsId = StringsKt.trim(this.adsDto.getIdAds()).toString();
        this.bannerAdmob.addItemAds(
                new BaseLoadedAdsDto<>(
                        adsId,
                        true,
                        this.adView,
                        -1
                )
        );
    }
}
