/*
 * Runs a ten-second countdown and, when it ends, records an ad-load timeout in analytics. The type
 * field picks which load timed out. For type 0 it also logs a flow event, then runs the owner's
 * pending callback once and clears it, so the waiting splash flow can go on.
 */
package app.support;

import android.os.CountDownTimer;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AdTimeoutTimer extends CountDownTimer {
    public final ShadowActivity activity;
    public final int type;
    public final AdsManager owner;

    public AdTimeoutTimer(ShadowActivity activity, AdsManager owner, int type) {
        // The timer runs 10000 ms in total with a tick every 1000 ms. onTick is empty, so only
        // onFinish has an effect.
        super(10000L, 1000L);
        this.type = type;
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        switch (this.type) {
            case 0:
                Analytics analyticsHelper = Analytics.tertiaryInstance;
                analyticsHelper.trackAdsResult(this.activity, ActionAdsName.LOAD_FLURRY, StatusAdsResult.TIME_OUT, "Flurry", "Splash");

                analyticsHelper.trackFlowApp(this.activity, new Pair("action_name", "init_flurry_timeout"));

                // The callback runs first and is nulled afterwards, so a later finish on the same
                // owner finds nothing left to run.
                Function0 pendingAction = this.owner.pendingCallback;
                if (pendingAction != null) {
                    pendingAction.invoke();
                    this.owner.pendingCallback = null;
                }
                return;
            // Every type other than 0 is reported as a timeout of the open ad.
            default:
                Analytics.tertiaryInstance.trackAdsResult(this.activity, ActionAdsName.LOAD_OPEN, StatusAdsResult.TIME_OUT, "open_ads", "Splash");
                return;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
