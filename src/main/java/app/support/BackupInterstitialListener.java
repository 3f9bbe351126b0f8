/*
 * Handles interstitial ad lifecycle callbacks for a shared AdsManager, and what each callback does
 * depends on the variant number given at construction. With variant 0, a dismissal or a failed
 * show runs handleDismiss. handleDismiss reloads the ad for the matching screen when the
 * controller allows it, stamps the controller's load times, and then runs and clears its three
 * queued actions. In every other case a callback does no more than null-check its arguments, plus
 * a built message string in some variant 0 branches. All state lives on the controller, whose
 * fields handleDismiss reads and writes directly.
 */
package app.support;

import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BackupInterstitialListener implements AdEventListener {
    /**
     * Selects the behaviour: 0 takes the branches that can reload and run queued actions, and any
     * other value falls to the default branches that only check arguments.
     */
    public final int variant;
    /**
     * Shared ads state that handleDismiss reads (fullAdsDto, shouldShow, queued actions) and then
     * updates.
     */
    public final AdsManager controller;
    /**
     * The activity passed to loadAd when the ad is reloaded after a dismissal.
     */
    public final ShadowActivity act;

    public BackupInterstitialListener(AdsManager adController, ShadowActivity shadowActivity, int variant) {
        this.variant = variant;
        this.controller = adController;
        this.act = shadowActivity;
    }

    @Override
    public void onAdFailed(String param, String typeAds, String screenTracking) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                // If the third argument is null, the failure names it trackingScreen rather than
                // screenTracking.
                Intrinsics.checkNotNullParameter(screenTracking, "trackingScreen");
                String message = "ConfigAds_ getData BackupInterstitialAds onAdFailed, " + param;
                Intrinsics.checkNotNullParameter(message, "message");
                break;
            default:
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                Intrinsics.checkNotNullParameter(screenTracking, "trackingScreen");
                break;
        }
    }

    @Override
    public void onAdLoaded(String param, String typeAds, String screenTracking) {
        Object msg;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                Intrinsics.checkNotNullParameter(screenTracking, "trackingScreen");
                msg = "ConfigAds_ getData BackupInterstitialAds onAdLoaded, " + param;
                Intrinsics.checkNotNullParameter(msg, "message");
                break;
            default:
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                Intrinsics.checkNotNullParameter(screenTracking, "trackingScreen");
                break;
        }
    }

    @Override
    public void onAdStartLoad(String param, String typeAds, String screenTracking) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                Intrinsics.checkNotNullParameter(screenTracking, "trackingScreen");
                break;
            default:
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                Intrinsics.checkNotNullParameter(screenTracking, "trackingScreen");
                break;
        }
    }

    @Override
    public void onAdDismiss(String param, String typeAds, String screenTracking) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                Intrinsics.checkNotNullParameter(screenTracking, "trackingScreen");
                // The reload and queued actions run before the message is built, so an exception
                // thrown by a queued action skips the rest of this branch.
                handleDismiss(param);
                String message = "ConfigAds_ getData BackupInterstitialAds onAdDismiss, reload: type=" + typeAds;
                Intrinsics.checkNotNullParameter(message, "message");
                return;
            default:
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                Intrinsics.checkNotNullParameter(screenTracking, "trackingScreen");
                return;
        }
    }

    @Override
    public void onAdShowFailed(String param, String typeAds, String screenTracking) {
        Object msg;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                Intrinsics.checkNotNullParameter(screenTracking, "trackingScreen");
                msg = "ConfigAds_ getData BackupInterstitialAds onAdFailed, " + param;
                Intrinsics.checkNotNullParameter(msg, "message");
                // A failed show is treated like a dismissal, so queued actions still run and the
                // ad is reloaded when allowed.
                handleDismiss(param);
                return;
            default:
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                Intrinsics.checkNotNullParameter(screenTracking, "trackingScreen");
                return;
        }
    }

    /**
     * Finishes one ad cycle for the screen named by param: optional reload, timestamp update, then
     * the pending, second and third actions in that order.
     */
    public void handleDismiss(String param) {
        FullAdsDetails firstOrNull;
        List<FullAdsDetails> fullAdsDetails;
        Object next;
        AdsManager adController = this.controller;
        FullAdsDto fullAdsDto = adController.fullAdsDto;
        // A missing DTO or details list leaves firstOrNull null, so the reload below falls back to
        // param.
        if (fullAdsDto == null || (fullAdsDetails = fullAdsDto.getFullAdsDetails()) == null) {
            firstOrNull = null;
        } else {
            // First entry whose screen name matches the dismissed ad
            Iterator<FullAdsDetails> it = fullAdsDetails.iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (Intrinsics.areEqual(((FullAdsDetails) next).getScreenName(), param)) {
                    break;
                }
            }
            firstOrNull = (FullAdsDetails) next;
        }
        // When shouldShow is false there is no reload, but the timestamps and queued actions below
        // are still processed.
        if (adController.shouldShow) {
            ShadowActivity activity = this.act;
            String screenTracking;
            // Falls back to param when no entry matched, or when the matched entry has no screen
            // name.
            if (firstOrNull == null || (screenTracking = firstOrNull.getScreenName()) == null) {
                screenTracking = param;
            }
            adController.loadAd(activity, screenTracking);
        }
        // Both timestamps get the same millisecond value; for example, a dismissal at 1000 ms sets
        // lastLoadTime and loadedTime to 1000.
        adController.lastLoadTime = System.currentTimeMillis();
        adController.loadedTime = adController.lastLoadTime;
        // The pending action runs before updateState(false), and the second and third actions run
        // after it.
        CommonAdsAction action = adController.pendingAction;
        if (action != null) {
            Function0 function = action.getAction();
            if (function != null) {
                function.invoke();
            }
        }
        // Each field is nulled only after its action returns. A new action stored into the same
        // field during the call is therefore cleared here. If the action throws, the field keeps
        // its old value.
        adController.pendingAction = null;
        adController.updateState(false);
        CommonAdsAction action2 = adController.secondAction;
        if (action2 != null) {
            Function0 function2 = action2.getAction();
            if (function2 != null) {
                function2.invoke();
            }
        }
        adController.secondAction = null;
        CommonAdsAction action3 = adController.thirdAction;
        if (action3 != null) {
            Function0 function3 = action3.getAction();
            if (function3 != null) {
                function3.invoke();
            }
        }
        adController.thirdAction = null;
    }
}
