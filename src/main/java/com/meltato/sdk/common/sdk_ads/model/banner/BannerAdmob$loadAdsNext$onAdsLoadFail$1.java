/*
 * Failure action for a banner requested through loadAdsNext. When invoked, it records a LOAD_FAIL
 * banner result for AdMob in analytics. Then, if a load callback was supplied, it reports the
 * failure to that callback with the argument false.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.Analytics;
import app.support.AdsLoadCallback;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BannerAdmob$loadAdsNext$onAdsLoadFail$1 extends Lambda implements Function0 {
    public final ShadowActivity $activity;
    public final AdsLoadCallback $callbackLoadAds;

    public BannerAdmob$loadAdsNext$onAdsLoadFail$1(ShadowActivity $activity, AdsLoadCallback $callbackLoadAds) {
        super(0);
        this.$activity = $activity;
        this.$callbackLoadAds = $callbackLoadAds;
    }

    @Override
    public Object invoke() {
        // Function0 needs a return value, so the work goes to runOnFail and Unit.INSTANCE is
        // returned.
        runOnFail();
        return Unit.INSTANCE;
    }

    public final void runOnFail() {
        Analytics.tertiaryInstance.trackAdsResult(this.$activity, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.getValue(), "ads_banner");
        AdsLoadCallback loadAdsCallback = this.$callbackLoadAds;
        // The load callback is optional; when it is null, only the analytics event is recorded.
        if (loadAdsCallback != null) {
            loadAdsCallback.onAdsLoadFail(false);
        }
    }
}
