/*
 * A coroutine body that requests an interstitial ad under the "back_up_full" key, using the ad
 * unit id and network name from the AdsManager's config. Both invoke and create build a fresh
 * instance carrying the same manager, activity and placement. invoke then calls invokeSuspend on
 * that instance directly with Unit and returns Unit, so the load request is issued synchronously
 * without suspending. Nothing is requested when the manager holds no InterstitialAds.
 */
package app.support;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.intertial.InterstitialAds;
import com.tencent.shadow.core.runtime.ShadowActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BackupFullAdsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsManager state;
    public final ShadowActivity activity;
    public final String placement;

    @Override
    public Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        Continuation completion = (Continuation) o1;
        BackupFullAdsLoader loader = new BackupFullAdsLoader(state, activity, placement, completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the coroutine was resumed with a failure result, before any ad work starts.
        ResultKt.throwOnFailure(o);
        AdsManager controller = state;
        InterstitialAds interstitialAds = controller.interstitialAds;
        if (interstitialAds != null) {
            ShadowActivity activity = BackupFullAdsLoader.this.activity;
            String idAds = controller.adsConfig.getIdAds();
            String adsName = controller.adsConfig.getAdsName();
            // A null adsName from the config throws here instead of falling through to the AD_MOB
            // default.
            Intrinsics.checkNotNullParameter(adsName, "adsName");
            AdsName adMob = AdsName.AD_MOB;
            AdsName adsNameToUse;
            // Compares the configured name with each enum's value in turn: AD_MOB, then AD_FAN,
            // AD_IRON, AD_MANAGER and AD_MAX. A name matching none of them, such as an
            // unrecognized string, falls back to AD_MOB.
            if (!Intrinsics.areEqual(adsName, adMob.getValue())) {
                adsNameToUse = AdsName.AD_FAN;
                if (!Intrinsics.areEqual(adsName, adsNameToUse.getValue())) {
                    adsNameToUse = AdsName.AD_IRON;
                    if (!Intrinsics.areEqual(adsName, adsNameToUse.getValue())) {
                        adsNameToUse = AdsName.AD_MANAGER;
                        if (!Intrinsics.areEqual(adsName, adsNameToUse.getValue())) {
                            adsNameToUse = AdsName.AD_MAX;
                            if (!Intrinsics.areEqual(adsName, adsNameToUse.getValue())) {
                                adsNameToUse=adMob;
                            }
                        }
                    }
                }
            }else {
                adsNameToUse = adMob;
            }
            interstitialAds.loadFullAdsWithId(activity, "back_up_full",
                    idAds,
                    adsNameToUse,
                    placement
            );
        }
        return Unit.INSTANCE;
    }

    public BackupFullAdsLoader(AdsManager controller, ShadowActivity activity, String placement, Continuation completion) {
        // An arity of 2 matches the two arguments invoke receives, a scope and a continuation.
        super(2, completion);
        state = controller;
        this.activity = activity;
        this.placement = placement;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {

        return new BackupFullAdsLoader(state, activity, placement, completion);
    }
}
