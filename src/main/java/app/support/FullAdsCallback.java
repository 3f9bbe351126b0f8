/*
 * Reacts to full-screen ad events for one activity by updating a shared AdsManager and a reload
 * counter. Both a dismissal and a failed show go through onAdComplete, which may start a new load,
 * records the load time, and runs and then clears the three queued actions. A failed load on a
 * start screen is retried a limited number of times while auto-reload is on, and a successful load
 * resets the counter. On start screens, both a load and a load failure set skipReload and cancel
 * the manager's countdown timer.
 */
package app.support;

import android.os.CountDownTimer;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsType;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FullAdsCallback implements AdEventListener {
    public final ShadowActivity activity;
    public final AdsManager adsManager;
    /**
     * Count of automatic reload attempts, held by reference so it persists across callbacks;
     * onAdFailed increments it and onAdLoaded sets it to zero, so it counts failures since the
     * last successful load.
     */
    public final IntHolder reloadCounter;

    public FullAdsCallback(
            AdsManager adsManager,
            ShadowActivity shadowActivity,
            IntHolder reloadCounter
    ) {
        this.adsManager = adsManager;
        this.activity = shadowActivity;
        this.reloadCounter = reloadCounter;
    }

    /**
     * Scans the details linearly and keeps the first one whose screen name equals str. A match's
     * name equals str by construction, so the reload below receives str whether or not a match is
     * found.
     */
    public final void onAdComplete(String str) {
        Object obj;

        // Find ads details with matching screen name
        FullAdsDto fullAdsDto =
                adsManager.fullAdsDto;
        FullAdsDetails details = null;

        if (fullAdsDto != null) {
            Iterable fullAdsDetails = fullAdsDto.getFullAdsDetails();

            if (fullAdsDetails != null) {
                Iterator iterator = fullAdsDetails.iterator();
                while (iterator.hasNext()) {
                    obj = iterator.next();
                    FullAdsDetails adsDetails = (FullAdsDetails) obj;
                    if (Intrinsics.areEqual(adsDetails.getScreenName(), str)) {
                        details = adsDetails;
                        break;
                    }
                }
            }
        }

        // Reload ad if needed
        AdsManager manager =
                adsManager;
        // A reload starts only when the manager's shouldShow flag is set; the timestamps and
        // queued actions below are handled either way.
        if (manager.shouldShow) {
            String screenName;
            if (details != null) {
                screenName = details.getScreenName();
            } else {
                screenName = null;
            }

            if (screenName == null) {
                screenName = str;
            }

            manager.loadAd(activity, screenName);
        }

        // Update timestamps and state
        adsManager.lastLoadTime = System.currentTimeMillis();
        // loadedTime copies lastLoadTime so both fields hold the same instant rather than two
        // separate clock reads.
        adsManager.loadedTime = adsManager.lastLoadTime;

        // Handle pending actions
        CommonAdsAction pendingAction =
                adsManager.pendingAction;
        // The queued actions run in a fixed order: pendingAction, then updateState(false), then
        // secondAction, then thirdAction. Each field is cleared only after its action returns, so
        // an action that throws leaves its own field and the later ones still set.
        if (pendingAction != null) {
            Function0 action = pendingAction.getAction();
            if (action != null)
                action.invoke();
        }
        adsManager.pendingAction = null;

        adsManager.updateState(false);

        CommonAdsAction secondAction =
                adsManager.secondAction;
        if (secondAction != null) {
            Function0 action = secondAction.getAction();
            if (action != null)
                action.invoke();
        }

        adsManager.secondAction = null;
        CommonAdsAction thirdAction =
                adsManager.thirdAction;
        if (thirdAction != null) {
            Function0 action = thirdAction.getAction();
            if (action != null)
                action.invoke();
        }

        adsManager.thirdAction = null;
    }

    // Public callback methods
    @Override
    public void onAdDismiss(String param, String typeAds, String trackingScreen) {
        // Any null argument is rejected here, before manager state is touched.
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(typeAds, "typeAds");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");

        // Process ad completion
        onAdComplete(param);

        // Debug message
        String message = "ConfigAds_ getData reload: type=" + typeAds;
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public void onAdFailed(String param, String typeAds, String trackingScreen) {
        StringBuilders.checkThreePairs(
                param, "param",
                typeAds, "typeAds",
                trackingScreen, "trackingScreen"
        );

        adsManager.updateState(false);

        // Check if type is start or start_custom
        if ((Intrinsics.areEqual(adsManager.adType,
                AdsType.FULL_AD.getValue())
                && Intrinsics.areEqual(param, ScreenAds.START.getValue()))
                || Intrinsics.areEqual(param, ScreenAds.START_CUSTOM.getValue())) {
            adsManager.skipReload = true;
            CountDownTimer timer =
                    adsManager.countDownTimer;
            // The manager may hold no timer, hence the null check.
            if (timer != null) {
                timer.cancel();
            }
        }

        // Check for reload
        if ((reloadCounter.value <= 2)
                && (Intrinsics.areEqual(adsManager.configMap.get("enable_auto_reload"), true)
                || adsManager.autoReloadEnabled)
                && (Intrinsics.areEqual(param, ScreenAds.START.getValue())
                || Intrinsics.areEqual(param, ScreenAds.START_CUSTOM.getValue()))) {
            reloadCounter.value++;
            // The retry always passes ScreenAds.START as the screen type, including when param is
            // START_CUSTOM.
            this.adsManager.loadAd(this.activity, param, ScreenAds.START, null, false);
        }


        if (reloadCounter.value >= 2) {
            adsManager.autoReloadEnabled = false;
        }


        StringBuilder debugMessage = new StringBuilder("ConfigAds_ getData ");
        debugMessage.append("loadFullAds")
                .append(" onAdFailed, ")
                .append(param)
                .append(", countAutoReload=")
                .append(reloadCounter.value);

        Intrinsics.checkNotNullParameter(debugMessage.toString(), "message");
    }

    @Override
    public void onAdLoaded(String param, String typeAds, String trackingScreen) {
        StringBuilders.checkThreePairs(
                param, "param",
                typeAds, "typeAds",
                trackingScreen, "trackingScreen"
        );

        // A successful load restores the full retry budget, but it does not turn autoReloadEnabled
        // back on.
        reloadCounter.value = 0;


        if ((Intrinsics.areEqual(
                adsManager.adType,
                AdsType.FULL_AD.getValue())
                && Intrinsics.areEqual(param, ScreenAds.START.getValue()))
                || Intrinsics.areEqual(param, ScreenAds.START_CUSTOM.getValue())) {
            adsManager.skipReload = true;
            CountDownTimer timer =
                    adsManager.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
        }

        StringBuilder message = new StringBuilder("ConfigAds_ ");
        message.append("getData")
                .append(" loadFullAds")
                .append(" onAdLoaded, ")
                .append(param);

        String messageString = message.toString();
        Intrinsics.checkNotNullParameter(messageString, "message");
    }

    @Override
    public void onAdShowFailed(String param, String typeAds, String trackingScreen) {
        StringBuilders.checkThreePairs(
                param, "param",
                typeAds, "typeAds",
                trackingScreen, "trackingScreen"
        );
        // updateState(false) runs here and again inside onAdComplete after pendingAction. A failed
        // show is otherwise handled like a dismissal, so the queued actions still run.
        this.adsManager.updateState(false);
        this.onAdComplete(param);
        String message = "ConfigAds_ " + "getData" + " loadFullAds" + " onAdFailed, " + param;
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public void onAdStartLoad(String param, String typeAds, String trackingScreen) {
        // Does nothing beyond calling StringBuilders.checkThreePairs; the start of a load changes
        // no state.
        StringBuilders.checkThreePairs(
                param, "param",
                typeAds, "typeAds",
                trackingScreen, "trackingScreen"
        );
    }
}
