/*
 * Wraps a single analytics call as a zero-argument Kotlin function, so it can be stored as a
 * load-failure callback and run later.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.Analytics;
import app.support.ReflectiveLambda;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class LoadFailAction extends ReflectiveLambda implements Function0 {
    public final ShadowActivity weakContext;

    public LoadFailAction(ShadowActivity weakContext) {
        super(0);
        this.weakContext = weakContext;
    }

    @Override
    public Object invoke() {
        // invoke returns Unit.INSTANCE because Function0 must yield an Object. The tracking call
        // records a banner LOAD_FAIL from AdMob under backup_ads_banner.
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        Analytics.tertiaryInstance.trackAdsResult(
                this.weakContext, ActionAdsName.BANNER,
                StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.getValue(), "backup_ads_banner"
        );
    }
}
