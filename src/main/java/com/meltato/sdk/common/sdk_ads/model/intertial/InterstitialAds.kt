/*
 * Loads and shows full-screen interstitial ads through AppLovin MAX, IronSource, Google Mobile
 * Ads, Google Ad Manager and Audience Network, keeping one loaded-ad slot per network in memory.
 * The public entry points loadFullAds, loadFullAdsCustom, loadFullAdsWithId and loadFullFirstAds
 * all gate in the same way: first isAdsShowing, then a 60-second mIsFullADsLoading lock. They then
 * check the network connection, the purchase flags and the config, and dispatch to one private
 * per-network loader chosen by the configured ads name. Each loader reports progress to iListener
 * and Analytics.tertiaryInstance, and its load callback clears the lock. The show methods set
 * isAdsShowing, hand the cached ad to its SDK and drop the slot; the SDK's close callback, or a
 * 60-second main-thread timer, clears the flag.
 */
package com.meltato.sdk.common.sdk_ads.model.intertial

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.support.ActivityGate
import app.support.AdEventListener
import app.support.AdsManager
import app.support.Analytics
import app.support.SharedPrefsManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.tencent.shadow.core.runtime.ShadowActivity
import java.lang.ref.WeakReference

/**
 * Holds the per-network ad slots and the two shared flags, and routes every load and show event to
 * the AdEventListener given at construction. iListener is a public var, so the receiver of events
 * can be swapped later. Because getInstance uses its argument only when it first creates the
 * instance, later callers' listeners take effect only if they assign iListener.
 */
class InterstitialAds(iListener: AdEventListener) {

    /**
     * Audience Network slot. loadFullFan sets it as soon as it creates the ad object, before that
     * object has loaded. onError or showFanAds clear it. hasFullAdsExist counts it only when
     * isAdLoaded is true, so a non-null object that is still loading does not count as available.
     */
    var objectLoadFb: com.facebook.ads.InterstitialAd? = null
    /**
     * Read only by the load log lines in this class.
     */
    private var fullAddShowCount = 0
    /**
     * Incremented once for each dispatch to a network loader by the public load methods, whether
     * or not that load later succeeds; it appears only in log output.
     */
    private var fullAddLoadCount = 0
    /**
     * Google Mobile Ads slot. Only LoadFullAdmobCallback.onAdLoaded fills it, so non-null means a
     * loaded ad. A load failure or showAdmobAds sets it back to null. hasFullAdsExist treats any
     * non-null value as available.
     */
    var objectLoadAdmob: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    /**
     * Ad Manager slot, filled in the loadFullAdsManager load callback and cleared by
     * showAdManagerAds. Neither hasFullAdsExist nor hasFullAdsExistWithAdsName reads this field;
     * loadFullAdsManager itself reports EXIST when it is already set.
     */
    var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null
    /**
     * Wall-clock millis at which the current load lock was taken. Together with mIsFullADsLoading
     * it forms the 60-second throttle in the public load methods. Example: lock taken at 10 000
     * and a new call at 55 000 gives time 45 000, which is ≤ 60 000, so the call returns
     * ADS_LOAD_FAST.
     */
    private var mLastTimeLoadFullAds: Long = 0
    /**
     * MAX slot. Unlike the other slots it is created before loading and stays non-null while the
     * load runs. loadMAXInterstitial only builds a new object when it is null. It is cleared on
     * load failure and right after showMaxAds.
     */
    var maxInterstitialAd: MaxInterstitialAd? = null
    internal var retryAttempt: Int = 0
    /**
     * The (screen, trackingScreen) pair of the ad being shown by IronSource or MAX. Their
     * show-time callbacks are registered at load time, so they read the screen from here;
     * showIronAds or showMaxAds set it just before showing. It starts as unknown/unknown, so
     * events that arrive before any show still carry a label.
     */
    internal var mCurrentShowScreen: Pair<String, String> = Pair("unknown", "unknown")
    var iListener: AdEventListener = iListener

    /**
     * Main-looper handler for the isAdsShowing timer, created on first use. Because the timer is
     * posted to the main looper, the reset always runs on the UI thread, whichever thread called
     * setAdsShowing(true).
     */
    private val mAdsLoadingHandler: Handler? by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Timer body: clears isAdsShowing through setAdsShowing(false), which also removes any pending
     * copy of this runnable. A single runnable instance is kept so removeCallbacks can find and
     * cancel it.
     */
    private val mAdsLoadingRunner: Runnable = object : Runnable {
        override fun run() {
            setAdsShowing(false)
        }
    }

    /**
     * Load lock shared by all public load methods and cleared by the per-network load callbacks.
     * While it is true and under 60 s old, new load requests return early; once older, the next
     * request clears it and goes on. It is internal so the nested listener classes can reset it.
     */
    internal var mIsFullADsLoading = false

    /**
     * True from a show call until the SDK's close or display-failure callback runs, or until the
     * 60-second timer fires. Every load method returns early while it is true, so no load starts
     * during a display. Writes go only through setAdsShowing, so the timer always matches the
     * flag.
     */
    var isAdsShowing = false
        private set

    /**
     * Reports whether any network already holds a usable ad. It checks IronSource, Google Mobile
     * Ads, Audience Network and MAX in that order and stops at the first hit. Exactly one callback
     * runs, matching the returned Boolean. Every caller in this class passes null callbacks and
     * uses only the return value.
     */
    internal fun hasFullAdsExist(
        onSuccess: (() -> Unit)?,
        onFail: (() -> Unit)?
    ): Boolean { // check inter trong ram
        if (IronSource.isInterstitialReady()) {
            onSuccess?.invoke()
            return true
        }
        if (objectLoadAdmob != null) {
            onSuccess?.invoke()
            return true
        }
        if (objectLoadFb?.isAdLoaded == true) {
            onSuccess?.invoke()
            return true
        }
        if (maxInterstitialAd?.isReady == true
        ) {
            onSuccess?.invoke()
            return true
        }
        onFail?.invoke()
        return false
    }

    /**
     * Same checks as hasFullAdsExist, but only the network whose name equals fullAdsName counts,
     * so a ready MAX ad does not block a request configured for Audience Network. A null or
     * unmatched name, AD_MANAGER among them, always reaches onFail and returns false.
     */
    private fun hasFullAdsExistWithAdsName(
        onSuccess: (() -> Unit)?,
        onFail: (() -> Unit)?,
        fullAdsName: String?
    ): Boolean { // check inter trong ram
        if (fullAdsName == AdsName.AD_IRON.value && IronSource.isInterstitialReady()) {
            onSuccess?.invoke()
            return true
        }
        if (fullAdsName == AdsName.AD_MOB.value && objectLoadAdmob != null) {
            onSuccess?.invoke()
            return true
        }
        if (fullAdsName == AdsName.AD_FAN.value && objectLoadFb?.isAdLoaded == true) {
            onSuccess?.invoke()
            return true
        }

        if (fullAdsName == AdsName.AD_MAX.value && maxInterstitialAd?.isReady == true
        ) {
            onSuccess?.invoke()
            return true
        }

        onFail?.invoke()
        return false
    }

    /**
     * Loads an Ad Manager interstitial into mAdManagerInterstitialAd. While an ad is showing it
     * only tracks ADS_SHOWING and returns. If the slot is already filled, it reports onAdLoaded
     * and EXIST at once without a request. Otherwise it starts an asynchronous load whose callback
     * fills the slot or reports failure, clearing mIsFullADsLoading either way. An exception while
     * starting is tracked as EXCEPTION and reported through onAdFailed.
     */
    private fun loadFullAdsManager(context: Context, screen: String, idAds: String?, screen2: String) {
        try {
            var analytics = Analytics.tertiaryInstance
            var actionAdsName = ActionAdsName.FULL
            var statusAdsResult = StatusAdsResult.BEFORE_LOAD
            var actionWithAds = ActionWithAds.LOAD_ADS
            var adsName = AdsName.AD_MANAGER
            // BEFORE_LOAD is tracked on every call, before any early return, so analytics count
            // attempts separately from their outcomes.
            analytics.trackAllAds(
                context,
                adsType = actionAdsName,
                status = statusAdsResult,
                trackingScreen = screen2,
                currentAction = actionWithAds,
                fullAdsName = adsName.value
            )

            if (isAdsShowing) {
                analytics.trackAdsResult(
                    context,
                    actionsAds = actionAdsName,
                    status = StatusAdsResult.ADS_SHOWING,
                    adsName = adsName.value,
                    screen = screen
                )
                analytics.trackAllAds(
                    context,
                    adsType = actionAdsName,
                    status = StatusAdsResult.ADS_SHOWING,
                    trackingScreen = screen2,
                    currentAction = actionWithAds,
                    fullAdsName = adsName.value
                )
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAdmob: is exist ads,isAdsShowing=$isAdsShowing"
                )
                return
            }
            // A filled slot means an earlier load succeeded and its ad has not been shown yet,
            // because showAdManagerAds empties the slot.
            if (mAdManagerInterstitialAd == null) {
                analytics.trackAllAds(
                    context,
                    adsType = actionAdsName,
                    status = StatusAdsResult.START_LOAD,
                    trackingScreen = screen2,
                    currentAction = actionWithAds,
                    fullAdsName = adsName.value
                )
                val adRequest = AdManagerAdRequest.Builder().build()
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAdsManager: start load full ads $screen"
                )
                // The start event passes the tracking screen in both screen positions; the later
                // load events pass screen first and screen2 last.
                iListener.onAdStartLoad(screen2, adsName.value, screen2)
                // A null id is passed as an empty string, and configured ids are trimmed of
                // surrounding whitespace before the request.
                AdManagerInterstitialAd.load(
                    context,
                    if (idAds == null) "" else idAds.trim().toString(),
                    adRequest,
                    object : AdManagerInterstitialAdLoadCallback() {
                        // Failure leaves the slot as it was (null on this path) and releases the
                        // load lock, so the next request is not throttled.
                        override fun onAdFailedToLoad(p0: com.google.android.gms.ads.LoadAdError) {
                            mIsFullADsLoading = false
                            iListener.onAdFailed(screen, adsName.value, screen2)
                            analytics.trackAdsResult(
                                context,
                                actionsAds = actionAdsName,
                                status = StatusAdsResult.LOAD_FAIL,
                                adsName = adsName.value,
                                screen = screen
                            )
                            analytics.trackAllAds(
                                context,
                                adsType = actionAdsName,
                                status = StatusAdsResult.LOAD_FAIL,
                                currentAction = ActionWithAds.LOAD_ADS,
                                trackingScreen = screen2,
                                fullAdsName = adsName.value
                            )
                            Log.d(
                                LOG_TAG,
                                "LoadFullAdsManager onAdFailedToLoad: error=$p0"
                            )
                        }

                        // The ad is stored before the listener is notified, so a listener that
                        // calls showAdManagerAds from onAdLoaded finds it.
                        override fun onAdLoaded(p0: AdManagerInterstitialAd) {
                            super.onAdLoaded(p0)
                            mIsFullADsLoading = false
                            mAdManagerInterstitialAd = p0
                            iListener.onAdLoaded(
                                screen,
                                adsName.value,
                                screen2
                            )
                            analytics.trackAdsResult(
                                context,
                                actionsAds = actionAdsName,
                                status = StatusAdsResult.LOADED,
                                adsName = adsName.value,
                                screen = screen
                            )
                            analytics.trackAllAds(
                                context,
                                adsType = actionAdsName,
                                status = StatusAdsResult.LOADED,
                                currentAction = ActionWithAds.LOAD_ADS,
                                trackingScreen = screen2,
                                fullAdsName = adsName.value
                            )
                        }
                    }
                )
                return
            }
            // Slot already filled: the lock is released and the ad is reported as loaded without
            // contacting the SDK; only trackAllAds records EXIST on this path.
            mIsFullADsLoading = false
            iListener.onAdLoaded(
                screen,
                adsName.value,
                screen2
            )
            analytics.trackAllAds(
                context,
                adsType = actionAdsName,
                status = StatusAdsResult.EXIST,
                currentAction = ActionWithAds.LOAD_ADS,
                trackingScreen = screen2,
                fullAdsName = adsName.value
            )
        } catch (e: java.lang.Exception) {
            // Only exceptions thrown synchronously while building or starting the request land
            // here; asynchronous failures arrive in onAdFailedToLoad instead.
            e.printStackTrace()
            var analytics = Analytics.tertiaryInstance
            var actionAdsName = ActionAdsName.FULL
            var statusAdsResult = StatusAdsResult.EXCEPTION
            var actionWithAds = ActionWithAds.LOAD_ADS
            var adsName = AdsName.AD_MANAGER
            analytics.trackAllAds(
                context,
                adsType = actionAdsName,
                status = statusAdsResult,
                currentAction = actionWithAds,
                trackingScreen = screen2,
                fullAdsName = adsName.value
            )
            iListener.onAdFailed(
                screen,
                adsName.value,
                screen2
            )
            // The exception's toString is appended to the screen label so the analytics record
            // carries the error, for example "home: java.lang.IllegalStateException: msg".
            analytics.trackAdsResult(
                context,
                actionsAds = ActionAdsName.FULL,
                status = StatusAdsResult.EXCEPTION,
                adsName = adsName.value,
                screen = screen + ": " + e
            )
        }
    }

    /**
     * Loads a Google Mobile Ads interstitial into objectLoadAdmob. The checks run in this order:
     * activity gone leads to ACTIVITY_DESTROY and onAdFailed; an ad on screen leads to return; an
     * empty slot starts a load; a filled slot reports EXIST and onAdLoaded without a request.
     * LoadFullAdmobCallback later fills or clears the slot and releases the lock.
     */
    private fun loadFullAdmob(
        _act: ShadowActivity,
        screen: String,
        idAds: String,
        screen2: String
    ) {
        // The activity is read straight back from a WeakReference; the null branch below handles a
        // reference that has already been cleared.
        val activityRef = WeakReference(_act)
        val activity = activityRef.get()
        var analytics = Analytics.tertiaryInstance
        var actionAdsName = ActionAdsName.FULL
        var statusAdsResult = StatusAdsResult.BEFORE_LOAD
        var actionWithAds = ActionWithAds.LOAD_ADS
        var adsName = AdsName.AD_MOB
        analytics.trackAllAds(
            _act,
            adsType = actionAdsName,
            status = statusAdsResult,
            currentAction = actionWithAds,
            trackingScreen = screen2,
            fullAdsName = adsName.value
        )
        // With no activity the lock is released before failing, so the next public load call is
        // not throttled.
        if (activity == null) {
            mIsFullADsLoading = false
            analytics.trackAllAds(
                _act,
                adsType = actionAdsName,
                status = StatusAdsResult.ACTIVITY_DESTROY,
                currentAction = actionWithAds,
                trackingScreen = screen2,
                fullAdsName = adsName.value
            )
            iListener.onAdFailed(screen, adsName.value, screen2)
            return
        }
        try {
            if (isAdsShowing) {
                analytics.trackAdsResult(
                    _act,
                    actionsAds = actionAdsName,
                    status = StatusAdsResult.EXIST,
                    adsName = adsName.value,
                    screen = screen
                )
                analytics.trackAllAds(
                    _act,
                    adsType = actionAdsName,
                    status = StatusAdsResult.ADS_SHOWING,
                    currentAction = actionWithAds,
                    trackingScreen = screen2,
                    fullAdsName = adsName.value
                )
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAdmob: is exist ads,isAdsShowing=$isAdsShowing"
                )
                return
            }
            // objectLoadAdmob is set only by a successful load, so null here means no load has
            // finished, or the last ad failed or was shown.
            if (objectLoadAdmob == null) {
                analytics.trackAllAds(
                    _act,
                    adsType = actionAdsName,
                    status = StatusAdsResult.START_LOAD,
                    currentAction = actionWithAds,
                    trackingScreen = screen2,
                    fullAdsName = adsName.value
                )
                Log.d(LOG_TAG, "InterstitialAds LoadFullAdmob: start load full ads $screen")
                iListener.onAdStartLoad(screen2, adsName.value, screen2)
                val adRequest =
                    AdRequest.Builder().build()
                // The load result is handled by the named LoadFullAdmobCallback, which gets this
                // instance so it can write the slot and the lock. Both ShadowActivity arguments
                // are the same object here, because the weak reference was read back immediately.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                    activity,
                    idAds.trim().toString(),
                    adRequest,
                    LoadFullAdmobCallback(
                        this@InterstitialAds,
                        screen,
                        activity,
                        _act,
                        screen2
                    )
                )
                return
            }
            // An existing loaded ad: the lock is released and the listener is told the ad is
            // ready, so the caller can go on to showAdmobAds.
            mIsFullADsLoading = false
            analytics.trackAllAds(
                _act,
                adsType = actionAdsName,
                status = StatusAdsResult.EXIST,
                currentAction = actionWithAds,
                trackingScreen = screen2,
                fullAdsName = adsName.value
            )
            iListener.onAdLoaded(screen, adsName.value, screen2)
        } catch (e: java.lang.Exception) {
            // The catch block declares the tracking values again under the same names, shadowing
            // the outer ones; only the status differs (EXCEPTION).
            var analytics = Analytics.tertiaryInstance
            var actionAdsName = ActionAdsName.FULL
            var statusAdsResult = StatusAdsResult.EXCEPTION
            var actionWithAds = ActionWithAds.LOAD_ADS
            var adsName = AdsName.AD_MOB
            analytics.trackAllAds(
                _act,
                adsType = actionAdsName,
                status = statusAdsResult,
                currentAction = actionWithAds,
                trackingScreen = screen2,
                fullAdsName = adsName.value
            )
            iListener.onAdFailed(
                screen,
                adsName.value,
                screen2
            )
            // trackAdsResult receives the activity from the weak reference, which is non-null here
            // because the null case returned earlier.
            analytics.trackAdsResult(
                activity,
                actionsAds = actionAdsName,
                status = statusAdsResult,
                adsName = adsName.value,
                screen = screen + ": " + e
            )
            e.printStackTrace()
        }
    }

    /**
     * Starts an IronSource interstitial load. IronSource is driven through static calls, so
     * readiness comes from IronSource.isInterstitialReady() rather than from a field of this
     * class. Each load that gets past the checks initialises the SDK for the interstitial unit,
     * installs a new listener bound to this call's screen values, and then calls loadInterstitial.
     * Load results release the lock and notify iListener; show events read mCurrentShowScreen.
     */
    private fun loadFullIron(act: ShadowActivity, screen: String, idAds: String?, screen2: String) {
        val activityRef = WeakReference(act)
        val activity = activityRef.get()
        var analytics = Analytics.tertiaryInstance
        var actionAdsName = ActionAdsName.FULL
        var statusAdsResult = StatusAdsResult.BEFORE_LOAD
        var actionWithAds = ActionWithAds.LOAD_ADS
        var adsName = AdsName.AD_IRON
        analytics.trackAllAds(
            act,
            adsType = actionAdsName,
            status = statusAdsResult,
            currentAction = actionWithAds,
            trackingScreen = screen2,
            fullAdsName = adsName.value
        )

        // When the activity reference is already empty, this path tracks ACTIVITY_DESTROY and
        // reports it to the listener through onAdDismiss.
        if (activity == null) {
            analytics.trackAllAds(
                act,
                adsType = actionAdsName,
                status = StatusAdsResult.ACTIVITY_DESTROY,
                currentAction = actionWithAds,
                trackingScreen = screen2,
                fullAdsName = adsName.value
            )
            iListener.onAdDismiss(
                screen,
                adsName.value,
                screen2
            )
            return
        }
        try {
            if (isAdsShowing) {

                analytics.trackAdsResult(
                    act,
                    actionsAds = actionAdsName,
                    status = StatusAdsResult.ADS_SHOWING,
                    adsName = adsName.value,
                    screen = screen
                )
                analytics.trackAllAds(
                    act,
                    adsType = actionAdsName,
                    status = StatusAdsResult.ADS_SHOWING,
                    currentAction = actionWithAds,
                    trackingScreen = screen2,
                    fullAdsName = adsName.value
                )
                Log.d(
                    LOG_TAG,
                    "InterstitialAds LoadFullIron: is exist ads,isAdsShowing=$isAdsShowing"
                )
                return
            }
            // An ad IronSource already has ready is reported as loaded without initialising or
            // loading again.
            if (IronSource.isInterstitialReady()) {
                mIsFullADsLoading = false
                analytics.trackAllAds(
                    act,
                    adsType = actionAdsName,
                    status = StatusAdsResult.EXIST,
                    currentAction = actionWithAds,
                    trackingScreen = screen2,
                    fullAdsName = adsName.value
                )
                iListener.onAdLoaded(screen, adsName.value, screen2)
                return
            }
            analytics.trackAllAds(
                act,
                adsType = actionAdsName,
                status = StatusAdsResult.START_LOAD,
                currentAction = actionWithAds,
                trackingScreen = screen2,
                fullAdsName = adsName.value
            )
            Log.d(LOG_TAG, "InterstitialAds LoadFullIron: start load full ads $screen")
            iListener.onAdStartLoad(screen2, adsName.value, screen2)
            // init receives idAds trimmed, or null when idAds is null, and is limited to the
            // interstitial ad unit; it runs on every call that reaches this point.
            IronSource.init(
                activity,
                if (idAds == null) null else idAds.trim().toString(),
                IronSource.AD_UNIT.INTERSTITIAL
            )
            // setInterstitialListener replaces any listener an earlier call installed, so load
            // events use the screen and screen2 of the latest load. Show events read
            // mCurrentShowScreen instead, because an ad may be shown for a different screen than
            // the one it was loaded for.
            IronSource.setInterstitialListener(object : InterstitialListener {

                // The ready callback releases the lock and reports onAdLoaded; nothing is cached
                // here, since readiness is queried from IronSource each time.
                override fun onInterstitialAdReady() {

                    mIsFullADsLoading = false
                    analytics.trackAdsResult(
                        activity,
                        actionsAds = actionAdsName,
                        status = StatusAdsResult.LOADED,
                        adsName = adsName.value,
                        screen = screen
                    )
                    analytics.trackAllAds(
                        act,
                        adsType = actionAdsName,
                        status = StatusAdsResult.LOADED,
                        currentAction = ActionWithAds.LOAD_ADS,
                        trackingScreen = screen2,
                        fullAdsName = adsName.value
                    )

                    iListener.onAdLoaded(screen, adsName.value, screen2)
                }

                // Load failure releases the lock after tracking. No slot needs clearing, because
                // this class stores nothing for IronSource.
                override fun onInterstitialAdLoadFailed(ironSourceError: IronSourceError) {
                    analytics.trackAdsResult(
                        activity,
                        actionsAds = actionAdsName,
                        status = StatusAdsResult.LOAD_FAIL,
                        adsName = adsName.value,
                        screen = screen
                    )
                    analytics.trackAllAds(
                        act,
                        adsType = actionAdsName,
                        status = StatusAdsResult.LOAD_FAIL,
                        currentAction = ActionWithAds.LOAD_ADS,
                        trackingScreen = screen2,
                        fullAdsName = adsName.value
                    )

                    Log.d(LOG_TAG, "LoadFullIron onInterstitialAdLoadFailed iron: $ironSourceError")
                    mIsFullADsLoading = false
                    iListener.onAdFailed(screen, adsName.value, screen2)
                }

                override fun onInterstitialAdOpened() {
                    Log.d(
                        LOG_TAG,
                        "LoadFullIron onInterstitialAdOpened isAdShowing = $isAdsShowing"
                    )
                }

                // Closing is where isAdsShowing goes false, which also cancels the 60-second
                // timer, before the listener receives onAdDismiss with the screen pair set by
                // showIronAds.
                override fun onInterstitialAdClosed() {
                    analytics.trackAdsResult(
                        activity,
                        actionsAds = actionAdsName,
                        status = StatusAdsResult.CLOSE,
                        adsName = adsName.value,
                        screen = mCurrentShowScreen.first
                    )
                    analytics.trackAllAds(
                        act,
                        adsType = actionAdsName,
                        status = StatusAdsResult.CLOSE,
                        currentAction = ActionWithAds.SHOW_ADS,
                        trackingScreen = mCurrentShowScreen.second,
                        fullAdsName = adsName.value
                    )
                    setAdsShowing(false)
                    Log.d(
                        LOG_TAG,
                        "LoadFullIron onInterstitialAdClosed, isAdsShowing=$isAdsShowing"
                    )

                    iListener.onAdDismiss(
                        mCurrentShowScreen.first,
                        adsName.value,
                        mCurrentShowScreen.second
                    )
                }

                // Show success sets isAdsShowing again, which restarts the 60-second timer from
                // the moment of display rather than from the showIronAds call.
                override fun onInterstitialAdShowSucceeded() {
                    analytics.trackAdsResult(
                        activity,
                        actionsAds = actionAdsName,
                        status = StatusAdsResult.SHOWED,
                        adsName = adsName.value,
                        screen = mCurrentShowScreen.first
                    )
                    analytics.trackAllAds(
                        act,
                        adsType = actionAdsName,
                        status = StatusAdsResult.SHOWED,
                        currentAction = ActionWithAds.SHOW_ADS,
                        trackingScreen = mCurrentShowScreen.second,
                        fullAdsName = adsName.value
                    )
                    setAdsShowing(true)
                }

                // A show failure clears isAdsShowing and calls onAdShowFailed with the ads name in
                // both of its first two positions and the tracking screen taken from
                // mCurrentShowScreen.
                override fun onInterstitialAdShowFailed(ironSourceError: IronSourceError) {
                    analytics.trackAdsResult(
                        activity,
                        actionsAds = actionAdsName,
                        status = StatusAdsResult.SHOW_FAIL,
                        adsName = adsName.value,
                        screen = mCurrentShowScreen.first
                    )
                    analytics.trackAllAds(
                        act,
                        adsType = actionAdsName,
                        status = StatusAdsResult.SHOW_FAIL,
                        currentAction = ActionWithAds.SHOW_ADS,
                        trackingScreen = mCurrentShowScreen.second,
                        fullAdsName = adsName.value
                    )
                    Log.d(
                        LOG_TAG,
                        "InterstitialAds LoadFullIron onInterstitialAdShowFailed," + ironSourceError.errorMessage + " \n" + ironSourceError
                    )
                    setAdsShowing(false)
                    iListener.onAdShowFailed(
                        adsName.value,
                        adsName.value,
                        mCurrentShowScreen.second
                    )
                }

                // Clicks are only tracked; the listener is not notified.
                override fun onInterstitialAdClicked() {
                    analytics.trackAdsResult(
                        activity,
                        actionsAds = actionAdsName,
                        status = StatusAdsResult.CLICKED,
                        adsName = adsName.value,
                        screen = mCurrentShowScreen.first
                    )
                    analytics.trackAllAds(
                        act,
                        adsType = actionAdsName,
                        status = StatusAdsResult.CLICKED,
                        currentAction = ActionWithAds.SHOW_ADS,
                        trackingScreen = mCurrentShowScreen.second,
                        fullAdsName = adsName.value
                    )
                }
            })
            // loadInterstitial runs after the new listener is installed, so this load's ready or
            // failed callback reaches that listener.
            IronSource.loadInterstitial()
        } catch (e: java.lang.Exception) {
            var analytics = Analytics.tertiaryInstance
            var actionAdsName = ActionAdsName.FULL
            var statusAdsResult = StatusAdsResult.EXCEPTION
            var actionWithAds = ActionWithAds.LOAD_ADS
            var adsName = AdsName.AD_IRON
            analytics.trackAllAds(
                act,
                adsType = actionAdsName,
                status = statusAdsResult,
                currentAction = actionWithAds,
                trackingScreen = screen2,
                fullAdsName = adsName.value
            )
            iListener.onAdFailed(screen, adsName.value, screen2)
            e.printStackTrace()
            analytics.trackAdsResult(
                activity,
                actionsAds = actionAdsName,
                status = statusAdsResult,
                adsName = adsName.value,
                screen = screen + ": " + e
            )
        }
    }

    /**
     * Loads a MAX interstitial. If the slot is empty, it creates the MaxInterstitialAd, attaches
     * the revenue listener and a LoadMaxInterstitialListener, and calls loadAd; the result arrives
     * in that listener. If the slot already exists, it is reported as loaded when isReady is true
     * and as failed otherwise, with no new load; on that path the object is one whose earlier load
     * has not completed.
     */
    private fun loadMAXInterstitial(
        act: ShadowActivity,
        screen: String,
        idAds: String?,
        screen2: String
    ) {
        val activityRef = WeakReference(act)
        val activity = activityRef.get()
        var analytics = Analytics.tertiaryInstance
        var actionAdsName = ActionAdsName.FULL
        var statusAdsResult = StatusAdsResult.BEFORE_LOAD
        var actionWithAds = ActionWithAds.LOAD_ADS
        var adsName = AdsName.AD_MAX
        analytics.trackAllAds(
            act,
            adsType = actionAdsName,
            status = statusAdsResult,
            currentAction = actionWithAds,
            trackingScreen = screen2,
            fullAdsName = adsName.value
        )
        if (activity == null) {
            mIsFullADsLoading = false
            analytics.trackAllAds(
                act,
                adsType = actionAdsName,
                status = StatusAdsResult.ACTIVITY_DESTROY,
                currentAction = actionWithAds,
                trackingScreen = screen2,
                fullAdsName = adsName.value
            )
            iListener.onAdFailed(screen, adsName.value, screen2)
            return
        }
        try {
            if (isAdsShowing) {
                analytics.trackAdsResult(
                    act,
                    actionsAds = actionAdsName,
                    status = StatusAdsResult.EXIST,
                    adsName = adsName.value,
                    screen = screen
                )
                analytics.trackAllAds(
                    act,
                    adsType = actionAdsName,
                    status = StatusAdsResult.ADS_SHOWING,
                    currentAction = actionWithAds,
                    trackingScreen = screen2,
                    fullAdsName = adsName.value
                )
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadMAXIntertial: is exist ads,isAdsShowing=$isAdsShowing"
                )
                return
            }
            if (maxInterstitialAd == null) {
                analytics.trackAllAds(
                    act,
                    adsType = actionAdsName,
                    status = StatusAdsResult.START_LOAD,
                    currentAction = actionWithAds,
                    trackingScreen = screen2,
                    fullAdsName = adsName.value
                )
                // The revenue and event listeners are attached before loadAd, so every callback of
                // this load reaches them.
                maxInterstitialAd = MaxInterstitialAd(idAds, activity)
                // The revenue lambda passes idAds as the screen argument of trackMaxAdRevenue.
                maxInterstitialAd?.setRevenueListener { ad -> trackMaxAdRevenue(act, idAds, ad) }
                maxInterstitialAd?.setListener(
                    LoadMaxInterstitialListener(
                        act,
                        screen,
                        this@InterstitialAds,
                        screen2
                    )
                )
                iListener.onAdStartLoad(screen, adsName.value, screen2)
                maxInterstitialAd?.loadAd()
            } else {
                // A ready existing object releases the lock and reports onAdLoaded, so the caller
                // can go on to showMaxAds.
                if (maxInterstitialAd?.isReady == true) {
                    mIsFullADsLoading = false
                    // ads is ready to use
                    iListener.onAdLoaded(screen, adsName.value, screen2)
                    analytics.trackAllAds(
                        act,
                        adsType = actionAdsName,
                        status = StatusAdsResult.EXIST,
                        currentAction = ActionWithAds.SHOW_ADS,
                        trackingScreen = screen2,
                        fullAdsName = adsName.value
                    )
                } else {
                    // An existing object that is not ready is tracked as ADS_NOT_VALID and
                    // reported as failed. The object stays in the slot, so its own
                    // LoadMaxInterstitialListener can still complete it later.
                    analytics.trackAllAds(
                        act,
                        adsType = actionAdsName,
                        status = StatusAdsResult.ADS_NOT_VALID,
                        currentAction = actionWithAds,
                        trackingScreen = screen2,
                        fullAdsName = adsName.value
                    )
                    iListener.onAdFailed(screen, adsName.value, screen2)
                }
            }
        } catch (e: java.lang.Exception) {
            // Exceptions from creating the MAX object or starting its load are tracked and
            // reported as failed. If the constructor succeeded, maxInterstitialAd may already hold
            // the new object.
            e.printStackTrace()
            var analytics = Analytics.tertiaryInstance
            var actionAdsName = ActionAdsName.FULL
            var statusAdsResult = StatusAdsResult.EXCEPTION
            var actionWithAds = ActionWithAds.LOAD_ADS
            var adsName = AdsName.AD_MAX
            analytics.trackAllAds(
                act,
                adsType = actionAdsName,
                status = statusAdsResult,
                currentAction = actionWithAds,
                trackingScreen = screen2,
                fullAdsName = adsName.value
            )
            iListener.onAdFailed(screen, adsName.value, screen2)
            analytics.trackAdsResult(
                act,
                actionsAds = actionAdsName,
                status = statusAdsResult,
                adsName = adsName.value,
                screen = screen + ": " + e
            )
        }
    }

    /**
     * The only writer of isAdsShowing. Passing true re-arms a 60-second main-thread timer;
     * removing the old one first means repeated calls extend the deadline instead of stacking
     * timers. Example: true at t=0 and again at t=5 s clears the flag at t=65 s. Passing false
     * cancels the timer. The flag is written last, after the timer has been adjusted.
     */
    internal fun setAdsShowing(show: Boolean) {
        Log.d(LOG_TAG, "InterstitialAds FullAds: set isAdsShowing=$show")
        if (show) {
            mAdsLoadingHandler?.removeCallbacks(
                mAdsLoadingRunner
            )
            // safety reset in case the close callback never arrives
            mAdsLoadingHandler?.postDelayed(
                mAdsLoadingRunner,
                60 * 1000.toLong()
            )
        } else {
            mAdsLoadingHandler?.removeCallbacks(mAdsLoadingRunner)
        }
        this.isAdsShowing = show
    }

    /**
     * Loads an Audience Network interstitial and shows it as soon as it loads. It never stores the
     * ad in objectLoadFb, so hasFullAdsExist and showFanAds do not see it. param serves as both
     * screen and tracking screen in every listener call. It neither checks isAdsShowing nor takes
     * the load lock, though its callbacks clear mIsFullADsLoading; exceptions are only printed.
     */
    fun loadAndShowFullFAN(activity: ShadowActivity, param: String, idAds: String) {
        try {
            Log.d(LOG_TAG, "InterstitialAds LASFullFAN: $param")
            val interstitialAdFB = com.facebook.ads.InterstitialAd(activity, idAds)

            interstitialAdFB.loadAd(
                interstitialAdFB.buildLoadAdConfig()
                    .withAdListener(object : InterstitialAdListener {
                        override fun onInterstitialDisplayed(ad: Ad) {
                            // Interstitial ad displayed callback
                            setAdsShowing(true)
                        }

                        override fun onInterstitialDismissed(ad: Ad) {
                            // Interstitial dismissed callback
                            setAdsShowing(false)
                            iListener.onAdDismiss(
                                param,
                                AdsName.AD_FAN.value,
                                param
                            )
                        }

                        // An error at any stage clears both isAdsShowing and the load lock before
                        // the listener is told it failed.
                        override fun onError(ad: Ad, adError: AdError) {
                            Log.d(
                                LOG_TAG,
                                "InterstitialAds onError FAN: " + adError.errorMessage
                            )
                            setAdsShowing(false)
                            mIsFullADsLoading = false
                            iListener.onAdFailed(
                                param,
                                AdsName.AD_FAN.value,
                                param
                            )
                        }

                        // The listener hears onAdLoaded before show is called from inside this
                        // callback; onInterstitialDisplayed then sets isAdsShowing.
                        override fun onAdLoaded(ad: Ad) {
                            mIsFullADsLoading = false
                            iListener.onAdLoaded(
                                param,
                                AdsName.AD_FAN.value,
                                param
                            )
                            interstitialAdFB.show()
                        }

                        override fun onAdClicked(ad: Ad) {
                            // Ad clicked callback
                        }

                        override fun onLoggingImpression(ad: Ad) {
                            // Ad impression logged callback
                        }
                    }).build()
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the network name for a screen type. IN_APP_CUSTOM uses customAppAdsName only when
     * customAppId is non-blank, falling back to inAppAdsName if that name is null. START uses
     * startAdsName. IN_APP and every other type use inAppAdsName. Example: customAppId "  " with
     * customAppAdsName set to MAX yields inAppAdsName, because the id is blank.
     */
    private fun getAdsNameWithScreenType(
        dto: FullAdsDto,
        screenType: ScreenAds = ScreenAds.IN_APP_CUSTOM
    ): String? {
        when (screenType) {
            ScreenAds.IN_APP_CUSTOM -> {
                if (dto.customAppId.isNullOrBlank()) {
                    return dto.inAppAdsName
                }
                return dto.customAppAdsName ?: dto.inAppAdsName
            }

            ScreenAds.IN_APP -> {
                return dto.inAppAdsName
            }

            ScreenAds.START -> {
                return dto.startAdsName
            }

            else -> {
                return dto.inAppAdsName
            }
        }
    }

    /**
     * Picks the unit id with the same branches as getAdsNameWithScreenType, so the name and id
     * always come from the same config group. In IN_APP_CUSTOM the blank check already rules out a
     * null customAppId, so a non-blank customAppId is always returned.
     */
    private fun getIdAdsWithScreenType(
        dto: FullAdsDto,
        screenType: ScreenAds = ScreenAds.IN_APP_CUSTOM
    ): String {
        when (screenType) {
            ScreenAds.IN_APP_CUSTOM -> {
                if (dto.customAppId.isNullOrBlank()) {
                    return dto.inAppId
                }
                return dto.customAppId ?: dto.inAppId
            }
            ScreenAds.IN_APP -> {
                return dto.inAppId
            }

            ScreenAds.START -> {
                return dto.startId
            }

            else -> {
                return dto.inAppId
            }
        }
    }


    /**
     * Main load entry for a named screen. Checks in order: ad showing returns; a lock younger than
     * 60 s tracks ADS_LOAD_FAST; a null dto tracks EXIST if any ad is cached, otherwise takes the
     * lock and returns without loading. Then it takes the lock, requires network and no remove-ads
     * or purchase flag, requires a fullAdsDetails entry for screenAds, returns if any ad is
     * cached, requires enableAds, and dispatches by network name.
     */
    fun loadFullAds(
        activity: ShadowActivity,
        screenAds: String,
        dto: FullAdsDto?,
        screenType: ScreenAds = ScreenAds.IN_APP,
        onlyLoad: Boolean,
        trackingScreen: String
    ) {
        var analytics = Analytics.tertiaryInstance
        var actionAdsName = ActionAdsName.FULL
        var statusAdsResult = StatusAdsResult.BEFORE_LOAD
        var actionWithAds = ActionWithAds.LOAD_ADS
        analytics.trackAllAds(
            activity,
            adsType = actionAdsName,
            status = statusAdsResult,
            currentAction = actionWithAds,
            trackingScreen = trackingScreen,
            fullAdsName = "before_load_ads_name"
        )

        // While an ad is on screen, the request is dropped before the lock is checked or changed.
        if (isAdsShowing) {
            analytics.trackAllAds(
                activity,
                adsType = actionAdsName,
                status = StatusAdsResult.ADS_SHOWING,
                currentAction = actionWithAds,
                trackingScreen = trackingScreen,
                fullAdsName = "before_load_ads_name"
            )
            return
        }
        // check load block
        if (mIsFullADsLoading) {
            // time is the age of the current lock. Under 60 000 ms the call is dropped. An older
            // lock counts as stale and is cleared; for example, a lock taken 70 s ago by a load
            // whose callback never arrived no longer blocks.
            val time = System.currentTimeMillis() - mLastTimeLoadFullAds
            if (time <= 60000L) {
                Log.d(LOG_TAG, "InterstitialAds loadFullAds, Load block, time=$time")
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.ADS_LOAD_FAST,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_ads_name"
                )
                return
            }
            mIsFullADsLoading = false
            Log.d(LOG_TAG, "InterstitialAds loadFullAds,Load smart, time=$time")
        }
        // Without a config, only an already cached ad from any network counts as success.
        if (dto == null) {
            if (hasFullAdsExist(null, null)) {
                mIsFullADsLoading = false
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAds but hasExistFullAds,screen:" + screenAds
                )
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.EXIST,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_ads_name"
                )
                return
            }
            analytics.trackAllAds(
                activity,
                adsType = actionAdsName,
                status = StatusAdsResult.OBJECT_ADS_EMPTY,
                currentAction = actionWithAds,
                trackingScreen = trackingScreen,
                fullAdsName = "before_load_ads_name"
            )
            Log.d(
                LOG_TAG,
                "InterstitialAds loadFullAds, load pre ads,id=" + AdsManager.instance
                    .adsConfig.idAds
            )
            // With no config the lock is still taken and timestamped, so requests in the next 60 s
            // are throttled even though nothing was loaded.
            mIsFullADsLoading = true
            mLastTimeLoadFullAds = System.currentTimeMillis()
            return
        }

        Log.d(
            LOG_TAG,
            "InterstitialAds tracking load loadFullAds,fullAddLoadCount=" + this.fullAddLoadCount + ",fullAddshowCount=" + this.fullAddShowCount
        )
        analytics.trackAllAds(
            activity,
            adsType = actionAdsName,
            status = StatusAdsResult.START_LOAD,
            currentAction = actionWithAds,
            trackingScreen = trackingScreen,
            fullAdsName = "before_load_ads_name"
        )
        // The lock is taken before the checks below; each rejection check clears it again, and the
        // per-network loaders clear it from their load callbacks.
        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true

        try {
            // check ads disable
            val isEnable = ((ActivityGate.isNetworkAvailable(activity)) && !SharedPrefsManager.getInstance().getBoolean(
                "KEY_APP_REMOVE_ADS",
                false
            ) && !SharedPrefsManager.getInstance()
                .getBoolean("KEY_APP_PURCHASE", false))

            // Ads are enabled only when the network is available and neither KEY_APP_REMOVE_ADS
            // nor KEY_APP_PURCHASE is true in shared prefs; both flags default to false when
            // absent.
            if (!isEnable) {
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.NO_INTERNET_OR_PURCHASED,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_ads_name"
                )
                mIsFullADsLoading = false
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAds Load ad error: no internet or Purchase,screen:" + screenAds
                )
                return
            }
            // firstOrNull takes the first fullAdsDetails entry whose screenName equals screenAds,
            // so duplicate entries for a screen resolve to the first one.
            val itemConfigScreen =
                dto.fullAdsDetails.firstOrNull { it.screenName == screenAds }
            if (itemConfigScreen == null) {
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.OBJECT_ADS_EMPTY,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_ads_name"
                )
                mIsFullADsLoading = false
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAds Load ad error: no item ads,screen:" + screenAds
                )
                return
            }
            // A cached ad from any network counts here, so a ready ad for one network stops a load
            // for another.
            if (hasFullAdsExist(null, null)) {
                mIsFullADsLoading = false
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.EXIST,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_ads_name"
                )
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAds but hasExistFullAds,screen:" + screenAds
                )
                return
            }
            // The per-screen enableAds switch is checked only after the cached-ad check, so a
            // cached ad is reported as EXIST even for a disabled screen.
            if (!itemConfigScreen.enableAds) {
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.OBJECT_ADS_DISABLE,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_ads_name"
                )
                mIsFullADsLoading = false
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAds Load ad error: ads disable,screen:" + screenAds
                )
                return
            }
            // With onlyLoad false, the network comes from inAppAdsName and the id from inAppId,
            // testing MAX, FAN, IRON and MANAGER in turn. Any other name, null included, falls
            // through to Google Mobile Ads.
            if (!onlyLoad) {
                if (dto.inAppAdsName == AdsName.AD_MAX.value) {
                    fullAddLoadCount++
                    loadMAXInterstitial(activity, screenAds, dto.inAppId, trackingScreen)
                    Log.d(
                        LOG_TAG,
                        "InterstitialAds loadFullAds Load MAX Ad,screen:" + screenAds
                    )
                    return
                }
                if (dto.inAppAdsName == AdsName.AD_FAN.value) {
                    fullAddLoadCount++
                    loadFullFan(activity, screenAds, dto.inAppId, trackingScreen)
                    Log.d(
                        LOG_TAG,
                        "InterstitialAds loadFullAds Load AD_FAN,screen:" + screenAds
                    )
                    return
                }
                if (dto.inAppAdsName == AdsName.AD_IRON.value) {
                    fullAddLoadCount++
                    loadFullIron(activity, screenAds, dto.inAppId, trackingScreen)
                    Log.d(
                        LOG_TAG,
                        "InterstitialAds loadFullAds Load AD_IRON,screen:" + screenAds
                    )
                    return
                }
                if (dto.inAppAdsName == AdsName.AD_MANAGER.value) {
                    fullAddLoadCount++
                    loadFullAdsManager(activity, screenAds, dto.inAppId, trackingScreen)
                    Log.d(
                        LOG_TAG,
                        "InterstitialAds loadFullAds Load AD_MANAGER,screen:" + screenAds
                    )
                    return
                }
                fullAddLoadCount++
                loadFullAdmob(activity, screenAds, dto.inAppId, trackingScreen)
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAds Load admod,screen:" + screenAds
                )
                return
            } else {
                // With onlyLoad true, the network comes from customAppAdsName and the id from
                // customAppId, and only the MAX and FAN names are dispatched from this branch.
                if (dto.customAppAdsName == AdsName.AD_MAX.value) {
                    fullAddLoadCount++
                    loadMAXInterstitial(
                        activity,
                        screenAds,
                        dto.customAppId,
                        trackingScreen
                    )
                    Log.d(
                        LOG_TAG,
                        "InterstitialAds loadFullAds Load MAX Ad,screen:" + screenAds
                    )
                    return
                }
                if (dto.customAppAdsName == AdsName.AD_FAN.value) {
                    fullAddLoadCount++
                    loadFullFan(
                        activity,
                        screenAds,
                        dto.customAppId,
                        trackingScreen
                    )
                    Log.d(
                        LOG_TAG,
                        "InterstitialAds loadFullAds Load AD_FAN,screen:" + screenAds
                    )
                    return
                }
            }
        } catch (e: java.lang.Exception) {
            // Exceptions from the checks, or from a loader's synchronous start, are tracked and
            // release the lock; the listener is not notified from here.
            analytics.trackAllAds(
                activity,
                adsType = actionAdsName,
                status = StatusAdsResult.EXCEPTION,
                currentAction = actionWithAds,
                trackingScreen = trackingScreen,
                fullAdsName = "before_load_ads_name"
            )
            mIsFullADsLoading = false
            Log.d(
                LOG_TAG,
                "InterstitialAds loadFullAds Load ad error,screen:" + screenAds + ": " + e.message
            )
        }
    }

    /**
     * Variant of loadFullAds driven by screenType rather than a per-screen details entry; it never
     * reads fullAdsDetails or enableAds. After the same showing, throttle, null-dto and enable
     * checks, it skips loading only when the selected network already holds an ad. It then
     * resolves name and id through getAdsNameWithScreenType and getIdAdsWithScreenType and
     * dispatches, with Google Mobile Ads as the fallback. It tracks no START_LOAD event of its
     * own.
     */
    fun loadFullAdsCustom(
        activity: ShadowActivity,
        screenAds: String,
        dto: FullAdsDto?,
        screenType: ScreenAds = ScreenAds.IN_APP_CUSTOM,
        trackingScreen: String
    ) {
        var analytics = Analytics.tertiaryInstance
        var actionAdsName = ActionAdsName.FULL
        var statusAdsResult = StatusAdsResult.BEFORE_LOAD
        var actionWithAds = ActionWithAds.LOAD_ADS
        analytics.trackAllAds(
            activity,
            adsType = actionAdsName,
            status = statusAdsResult,
            currentAction = actionWithAds,
            trackingScreen = trackingScreen,
            fullAdsName = "before_load_custom_ads_name"
        )
        // The showing check comes before the lock check, so a call made during a display is
        // reported as ADS_SHOWING rather than ADS_LOAD_FAST.
        if (isAdsShowing) {
            analytics.trackAllAds(
                activity,
                adsType = actionAdsName,
                status = StatusAdsResult.ADS_SHOWING,
                currentAction = actionWithAds,
                trackingScreen = trackingScreen,
                fullAdsName = "before_load_custom_ads_name"
            )
            return
        }
        // check load block
        if (mIsFullADsLoading) {
            val time = System.currentTimeMillis() - mLastTimeLoadFullAds
            if (time <= 60000L) {
                Log.d(LOG_TAG, "InterstitialAds loadFullAdsCustom, Load block, time=$time")
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.ADS_LOAD_FAST,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_custom_ads_name"
                )
                return
            }
            mIsFullADsLoading = false
            Log.d(LOG_TAG, "InterstitialAds loadFullAdsCustom,Load smart, time=$time")
        }
        // A null dto is handled like in loadFullAds: any cached ad counts as EXIST, otherwise the
        // lock is taken with nothing loaded.
        if (dto == null) {
            if (hasFullAdsExist(null, null)) {
                mIsFullADsLoading = false
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.EXIST,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_custom_ads_name"
                )
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAdsCustom but hasExistFullAds,screen:" + screenAds
                )
                return
            }
            analytics.trackAllAds(
                activity,
                adsType = actionAdsName,
                status = StatusAdsResult.OBJECT_ADS_EMPTY,
                currentAction = actionWithAds,
                trackingScreen = trackingScreen,
                fullAdsName = "before_load_custom_ads_name"
            )
            Log.d(
                LOG_TAG,
                "InterstitialAds loadFullAdsCustom, load pre ads,id=" + AdsManager.instance
                    .adsConfig.idAds
            )
            mIsFullADsLoading = true
            mLastTimeLoadFullAds = System.currentTimeMillis()
            return
        }

        Log.d(
            LOG_TAG,
            "InterstitialAds tracking load loadFullAdsCustom,fullAddLoadCount=" + this.fullAddLoadCount + ",fullAddshowCount=" + this.fullAddShowCount
        )
        // The lock is taken before the enable and cached-ad checks, and both of those rejections
        // release it.
        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true

        try {
            // check ads disable
            val isEnable = ((ActivityGate.isNetworkAvailable(activity)) && !SharedPrefsManager.getInstance().getBoolean(
                "KEY_APP_REMOVE_ADS",
                false
            ) && !SharedPrefsManager.getInstance()
                .getBoolean("KEY_APP_PURCHASE", false))

            if (!isEnable) {

                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.NO_INTERNET_OR_PURCHASED,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_custom_ads_name"
                )
                mIsFullADsLoading = false
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAdsCustom Load ad error: no internet or Purchase,screen:" + screenAds
                )
                return
            }
            // check inter trong ram
            if (hasFullAdsExistWithAdsName(
                    null,
                    null,
                    getAdsNameWithScreenType(dto, screenType)
                )
            ) {
                // Only an ad cached by the network this screen type selects counts here, unlike
                // the any-network check in loadFullAds.
                mIsFullADsLoading = false
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAdsCustom but hasExistFullAds,screen:" + screenAds
                )
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.EXIST,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_custom_ads_name"
                )
                return
            }

            // getAdsNameWithScreenType is evaluated again for each comparison; it reads only dto
            // fields, so every comparison sees the same name. Example: IN_APP_CUSTOM with
            // customAppId "abc" and customAppAdsName equal to AdsName.AD_MAX.value dispatches
            // loadMAXInterstitial with id "abc".
            if (getAdsNameWithScreenType(dto, screenType) == AdsName.AD_MAX.value) {
                fullAddLoadCount++
                loadMAXInterstitial(
                    activity,
                    screenAds,
                    getIdAdsWithScreenType(dto, screenType),
                    trackingScreen
                )
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAdsCustom Load MAX Ad,screen:" + screenAds
                )
                return
            }
            if (getAdsNameWithScreenType(dto, screenType) == AdsName.AD_FAN.value) {
                fullAddLoadCount++
                loadFullFan(
                    activity,
                    screenAds,
                    getIdAdsWithScreenType(dto, screenType),
                    trackingScreen
                )
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAdsCustom Load AD_FAN,screen:" + screenAds
                )
                return
            }
            if (getAdsNameWithScreenType(dto, screenType) == AdsName.AD_IRON.value) {
                fullAddLoadCount++
                loadFullIron(
                    activity,
                    screenAds,
                    getIdAdsWithScreenType(dto, screenType),
                    trackingScreen
                )
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAdsCustom Load AD_IRON,screen:" + screenAds
                )
                return
            }
            if (getAdsNameWithScreenType(dto, screenType) == AdsName.AD_MANAGER.value) {
                fullAddLoadCount++
                loadFullAdsManager(
                    activity,
                    screenAds,
                    getIdAdsWithScreenType(dto, screenType),
                    trackingScreen
                )
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAdsCustom Load AD_MANAGER,screen:" + screenAds
                )
                return
            }
            // A name matching none of the four networks, including null, loads through Google
            // Mobile Ads with the id picked for the same screen type.
            fullAddLoadCount++
            loadFullAdmob(activity, screenAds, getIdAdsWithScreenType(dto, screenType), trackingScreen)
            Log.d(
                LOG_TAG,
                "InterstitialAds loadFullAdsCustom Load admod,screen:" + screenAds
            )
        } catch (e: java.lang.Exception) {

            analytics.trackAllAds(
                activity,
                adsType = actionAdsName,
                status = StatusAdsResult.EXCEPTION,
                currentAction = actionWithAds,
                trackingScreen = trackingScreen,
                fullAdsName = "before_load_custom_ads_name"
            )
            mIsFullADsLoading = false
            Log.d(
                LOG_TAG,
                "InterstitialAds loadFullAdsCustom Load ad error,screen:" + screenAds + ": " + e.message
            )
        }
    }

    /**
     * Loads using an explicit unit id and network enum instead of a config dto. A blank id is
     * treated like a missing dto: EXIST if any ad is cached, otherwise the lock is taken and
     * nothing loads. The disabled-ads case is tracked here as OBJECT_ADS_DISABLE, while the other
     * entry points track NO_INTERNET_OR_PURCHASED. There is no per-screen config check.
     */
    fun loadFullAdsWithId(
        activity: ShadowActivity,
        screenAds: String,
        fullAdsId: String,
        inAppAdsName: AdsName,
        trackingScreen: String
    ) {
        var analytics = Analytics.tertiaryInstance
        var actionAdsName = ActionAdsName.FULL
        var statusAdsResult = StatusAdsResult.BEFORE_LOAD
        var actionWithAds = ActionWithAds.LOAD_ADS
        analytics.trackAllAds(
            activity,
            adsType = actionAdsName,
            status = statusAdsResult,
            currentAction = actionWithAds,
            trackingScreen = trackingScreen,
            fullAdsName = "before_load_with_id_ads_name"
        )
        if (isAdsShowing) {
            analytics.trackAllAds(
                activity,
                adsType = actionAdsName,
                status = StatusAdsResult.ADS_SHOWING,
                currentAction = actionWithAds,
                trackingScreen = trackingScreen,
                fullAdsName = "before_load_with_id_ads_name"
            )
            return
        }
        // check load block
        if (mIsFullADsLoading) {
            val time = System.currentTimeMillis() - mLastTimeLoadFullAds
            if (time <= 60000L) {
                Log.d(LOG_TAG, "InterstitialAds loadFullAds, Load block, time=$time")
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.ADS_LOAD_FAST,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_with_id_ads_name"
                )
                return
            }
            mIsFullADsLoading = false
            Log.d(LOG_TAG, "InterstitialAds loadFullAds,Load smart, time=$time")
        }
        // isBlank also catches an id made only of whitespace, so such an id never reaches a
        // network loader.
        if (fullAdsId.isBlank()) {
            if (hasFullAdsExist(null, null)) {
                mIsFullADsLoading = false
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAdsWithId but hasExistFullAds,screen:" + screenAds
                )
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.EXIST,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_with_id_ads_name"
                )
                return
            }
            Log.d(
                LOG_TAG,
                "InterstitialAds loadFullAdsWithId, load pre ads,id=" + AdsManager.instance
                    .adsConfig.idAds
            )
            analytics.trackAllAds(
                activity,
                adsType = actionAdsName,
                status = StatusAdsResult.OBJECT_ADS_EMPTY,
                currentAction = actionWithAds,
                trackingScreen = trackingScreen,
                fullAdsName = "before_load_with_id_ads_name"
            )
            mIsFullADsLoading = true
            mLastTimeLoadFullAds = System.currentTimeMillis()
            return
        }

        Log.d(
            LOG_TAG,
            "InterstitialAds tracking load loadFullAdsWithId,fullAddLoadCount=" + this.fullAddLoadCount + ",fullAddshowCount=" + this.fullAddShowCount
        )

        analytics.trackAllAds(
            activity,
            adsType = actionAdsName,
            status = StatusAdsResult.START_LOAD,
            currentAction = actionWithAds,
            trackingScreen = trackingScreen,
            fullAdsName = "before_load_with_id_ads_name"
        )

        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true

        try {
            // check ads disable
            val isEnable = ((ActivityGate.isNetworkAvailable(activity)) && !SharedPrefsManager.getInstance().getBoolean(
                "KEY_APP_REMOVE_ADS",
                false
            ) && !SharedPrefsManager.getInstance()
                .getBoolean("KEY_APP_PURCHASE", false))

            if (!isEnable) {
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.OBJECT_ADS_DISABLE,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_with_id_ads_name"
                )
                mIsFullADsLoading = false
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAdsWithId Load ad error: ads disable,screen:" + screenAds
                )
                return
            }
            // check inter trong ram
            if (hasFullAdsExist(null, null)) {
                mIsFullADsLoading = false
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAdsWithId but hasExistFullAds,screen:" + screenAds
                )
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.EXIST,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_with_id_ads_name"
                )
                return
            }
            // fullAddLoadCount is incremented once, before the network is chosen, and so covers
            // every dispatch below.
            fullAddLoadCount++
            if (inAppAdsName == AdsName.AD_MAX) {
                loadMAXInterstitial(activity, screenAds, fullAdsId, trackingScreen)
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAdsWithId Load MAX Ad,screen:" + screenAds
                )
                return
            }
            if (inAppAdsName == AdsName.AD_FAN) {
                loadFullFan(activity, screenAds, fullAdsId, trackingScreen)
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAdsWithId Load AD_FAN,screen:" + screenAds
                )
                return
            }
            if (inAppAdsName == AdsName.AD_IRON) {
                loadFullIron(activity, screenAds, fullAdsId, trackingScreen)
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAdsWithId Load AD_IRON,screen:" + screenAds
                )
                return
            }
            if (inAppAdsName == AdsName.AD_MANAGER) {
                loadFullAdsManager(activity, screenAds, fullAdsId, trackingScreen)
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullAdsWithId Load AD_MANAGER,screen:" + screenAds
                )
                return
            }
            // An enum value not matched above, AD_MOB included, is tracked as OBJECT_ADS_EMPTY and
            // then loaded through Google Mobile Ads.
            analytics.trackAllAds(
                activity,
                adsType = actionAdsName,
                status = StatusAdsResult.OBJECT_ADS_EMPTY,
                currentAction = actionWithAds,
                trackingScreen = trackingScreen,
                fullAdsName = "before_load_with_id_ads_name"
            )
            loadFullAdmob(activity, screenAds, fullAdsId, trackingScreen)
            Log.d(
                LOG_TAG,
                "InterstitialAds loadFullAdsWithId Load admod,screen:" + screenAds
            )
            return
        } catch (e: java.lang.Exception) {
            analytics.trackAllAds(
                activity,
                adsType = actionAdsName,
                status = StatusAdsResult.EXCEPTION,
                currentAction = actionWithAds,
                trackingScreen = trackingScreen,
                fullAdsName = "before_load_with_id_ads_name"
            )
            mIsFullADsLoading = false
            Log.d(
                LOG_TAG,
                "InterstitialAds loadFullAdsWithId Load ad error,screen:" + screenAds + ": " + e.message
            )
            return
        }
    }

    /**
     * Loads an Audience Network interstitial into objectLoadFb without showing it. The slot is
     * filled as soon as the ad object exists, so a second call during that load finds a non-null,
     * unloaded object, tracks ADS_NOT_VALID and returns without telling the listener. The listener
     * handles both load results, releasing the lock and, on error, emptying the slot. It also
     * handles the later display events, which set and clear isAdsShowing.
     */
    fun loadFullFan(activity: ShadowActivity, screen: String, idAds: String?, trackingScreen: String) {
        val activityRef = WeakReference(activity)
        val context = activityRef.get()
        var analytics = Analytics.tertiaryInstance
        var actionAdsName = ActionAdsName.FULL
        var statusAdsResult = StatusAdsResult.BEFORE_LOAD
        var actionWithAds = ActionWithAds.LOAD_ADS
        var adsName = AdsName.AD_FAN
        analytics.trackAllAds(
            activity,
            adsType = actionAdsName,
            status = statusAdsResult,
            currentAction = actionWithAds,
            trackingScreen = trackingScreen,
            fullAdsName = adsName.value
        )
        // A cleared reference is tracked as ACTIVITY_DESTROY and reported through onAdFailed.
        if (context == null) {
            analytics.trackAllAds(
                activity,
                adsType = actionAdsName,
                status = StatusAdsResult.ACTIVITY_DESTROY,
                currentAction = actionWithAds,
                trackingScreen = trackingScreen,
                fullAdsName = adsName.value
            )
            iListener.onAdFailed(screen, adsName.value, trackingScreen)
            return
        }
        try {
            if (isAdsShowing) {

                analytics.trackAdsResult(
                    activity,
                    actionsAds = actionAdsName,
                    status = StatusAdsResult.EXIST,
                    adsName = adsName.value,
                    screen = screen
                )
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.ADS_SHOWING,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = adsName.value
                )
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullFan: is exist ads,isAdsShowing=$isAdsShowing"
                )
                return
            }
            // check ads fan obj ko null
            if (objectLoadFb != null) {
                if (objectLoadFb?.isAdLoaded == true) {
                    mIsFullADsLoading = false
                    analytics.trackAllAds(
                        activity,
                        adsType = actionAdsName,
                        status = StatusAdsResult.EXIST,
                        currentAction = actionWithAds,
                        trackingScreen = trackingScreen,
                        fullAdsName = adsName.value
                    )
                    iListener.onAdLoaded(screen, adsName.value, trackingScreen)
                    return
                }
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.ADS_NOT_VALID,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = adsName.value
                )
                return
            }
            analytics.trackAllAds(
                activity,
                adsType = actionAdsName,
                status = StatusAdsResult.START_LOAD,
                currentAction = actionWithAds,
                trackingScreen = trackingScreen,
                fullAdsName = adsName.value
            )
            Log.d(LOG_TAG, "InterstitialAds loadFullFAN: start load full ads $screen")
            iListener.onAdStartLoad(trackingScreen, adsName.value, trackingScreen)
            val ad = com.facebook.ads.InterstitialAd(
                context,
                if (idAds == null) null else idAds.trim().toString()
            )
            // The object is stored before loadAd, so calls made during the load see it as pending;
            // onError sets the slot back to null so a later call can start over.
            objectLoadFb = ad
            // This listener is bound to one ad object, so its display and close events report the
            // screen and trackingScreen of this load call, not mCurrentShowScreen as IronSource
            // and MAX do.
            val adListener: InterstitialAdListener = object : InterstitialAdListener {
                override fun onLoggingImpression(ad: Ad) {
                    analytics.trackAdsResult(
                        activity,
                        actionsAds = actionAdsName,
                        status = StatusAdsResult.IMPRESSION,
                        adsName = adsName.value,
                        screen = screen
                    )
                    analytics.trackAllAds(
                        activity,
                        adsType = actionAdsName,
                        status = StatusAdsResult.IMPRESSION,
                        currentAction = ActionWithAds.SHOW_ADS,
                        trackingScreen = trackingScreen,
                        fullAdsName = adsName.value
                    )
                }

                // onError clears isAdsShowing as well as the slot and the lock, so a failure at
                // any stage leaves no flag set.
                override fun onError(ad: Ad, adError: AdError) {
                    setAdsShowing(false)
                    Log.d(
                        LOG_TAG,
                        "InterstitialAds loadFullFan, onError :" + adError.errorMessage + " \n" + adError
                    )
                    analytics.trackAdsResult(
                        context,
                        actionsAds = actionAdsName,
                        status = StatusAdsResult.LOAD_FAIL,
                        adsName = adsName.value,
                        screen = screen
                    )
                    analytics.trackAllAds(
                        activity,
                        adsType = actionAdsName,
                        status = StatusAdsResult.LOAD_FAIL,
                        currentAction = ActionWithAds.LOAD_ADS,
                        trackingScreen = trackingScreen,
                        fullAdsName = adsName.value
                    )
                    objectLoadFb = null
                    mIsFullADsLoading = false
                    iListener.onAdFailed(screen, adsName.value, trackingScreen)
                }

                // Loading only releases the lock and notifies; the object is already in
                // objectLoadFb and waits for showFanAds.
                override fun onAdLoaded(ad: Ad) {
                    mIsFullADsLoading = false
                    analytics.trackAllAds(
                        activity,
                        adsType = actionAdsName,
                        status = StatusAdsResult.LOADED,
                        currentAction = ActionWithAds.LOAD_ADS,
                        trackingScreen = trackingScreen,
                        fullAdsName = adsName.value
                    )
                    iListener.onAdLoaded(screen, adsName.value, trackingScreen)
                    analytics.trackAdsResult(
                        context,
                        actionsAds = actionAdsName,
                        status = StatusAdsResult.LOADED,
                        adsName = adsName.value,
                        screen = screen
                    )
                }

                override fun onAdClicked(ad: Ad) {
                    analytics.trackAdsResult(
                        context,
                        actionsAds = actionAdsName,
                        status = StatusAdsResult.CLICKED,
                        adsName = adsName.value,
                        screen = screen
                    )
                    analytics.trackAllAds(
                        activity,
                        adsType = actionAdsName,
                        status = StatusAdsResult.CLICKED,
                        currentAction = ActionWithAds.SHOW_ADS,
                        trackingScreen = trackingScreen,
                        fullAdsName = adsName.value
                    )
                }

                // Display sets isAdsShowing again, restarting the 60-second timer from the actual
                // display.
                override fun onInterstitialDisplayed(ad: Ad) {
                    setAdsShowing(true)
                    analytics.trackAdsResult(
                        context,
                        actionsAds = actionAdsName,
                        status = StatusAdsResult.SHOWED,
                        adsName = adsName.value,
                        screen = screen
                    )
                    analytics.trackAllAds(
                        activity,
                        adsType = actionAdsName,
                        status = StatusAdsResult.SHOWED,
                        currentAction = ActionWithAds.SHOW_ADS,
                        trackingScreen = trackingScreen,
                        fullAdsName = adsName.value
                    )
                }

                // Dismiss clears isAdsShowing before the listener is notified, so a load started
                // from onAdDismiss passes the showing check.
                override fun onInterstitialDismissed(ad: Ad) {
                    setAdsShowing(false)
                    analytics.trackAllAds(
                        activity,
                        adsType = actionAdsName,
                        status = StatusAdsResult.CLOSE,
                        currentAction = ActionWithAds.SHOW_ADS,
                        trackingScreen = trackingScreen,
                        fullAdsName = adsName.value
                    )
                    iListener.onAdDismiss(screen, adsName.value, trackingScreen)
                    analytics.trackAdsResult(
                        context,
                        actionsAds = actionAdsName,
                        status = StatusAdsResult.CLOSE,
                        adsName = adsName.value,
                        screen = screen
                    )
                }
            }
            // loadAd receives the built config with the listener attached through a ?. chain on
            // buildLoadAdConfig.
            ad.loadAd(ad.buildLoadAdConfig()?.withAdListener(adListener)
                ?.build())
        } catch (e: java.lang.Exception) {
            // The listener is told of the failure first, then the exception is tracked; the slot
            // is not reset here.
            iListener.onAdFailed(screen, adsName.value, trackingScreen)

            analytics.trackAllAds(
                activity,
                adsType = actionAdsName,
                status = StatusAdsResult.EXCEPTION,
                currentAction = ActionWithAds.LOAD_ADS,
                trackingScreen = trackingScreen,
                fullAdsName = adsName.value
            )
            e.printStackTrace()

            analytics.trackAdsResult(
                activity,
                actionsAds = actionAdsName,
                status = StatusAdsResult.EXCEPTION,
                adsName = adsName.value,
                screen = screen + ": " + e
            )
        }
    }

    /**
     * Load entry for a start screen that reports back to the caller through onHasAds or onNoAds.
     * onHasAds runs only when an ad is already cached. onNoAds runs when the call is blocked,
     * disabled, unconfigured or fails. When a network load is dispatched, neither callback runs,
     * so the load result reaches the caller only through iListener. The config entry is matched by
     * screen.value, and the network by startAdsName with startId.
     */
    fun loadFullFirstAds(
        activity: ShadowActivity,
        screen: ScreenAds,
        dto: FullAdsDto?,
        onHasAds: (() -> Unit)?,
        onNoAds: (() -> Unit)?,
        trackingScreen: String
    ) {
        var analytics = Analytics.tertiaryInstance
        var actionAdsName = ActionAdsName.FULL
        var statusAdsResult = StatusAdsResult.BEFORE_LOAD
        var actionWithAds = ActionWithAds.LOAD_ADS
        analytics.trackAllAds(
            activity,
            adsType = actionAdsName,
            status = statusAdsResult,
            currentAction = actionWithAds,
            trackingScreen = trackingScreen,
            fullAdsName = "before_load_first_ads_name"
        )
        if (isAdsShowing) {
            analytics.trackAllAds(
                activity,
                adsType = actionAdsName,
                status = StatusAdsResult.ADS_SHOWING,
                currentAction = actionWithAds,
                trackingScreen = trackingScreen,
                fullAdsName = "before_load_first_ads_name"
            )
            // Unlike the other entry points, a blocked call here still answers the caller, through
            // onNoAds.
            onNoAds?.invoke()
            return
        }
        // check load block
        if (mIsFullADsLoading) {
            val time = System.currentTimeMillis() - mLastTimeLoadFullAds
            if (time <= 60000L) {
                Log.d(LOG_TAG, "InterstitialAds loadFullFirstAds, Load block, time=$time")
                onNoAds?.invoke()
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.ADS_LOAD_FAST,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_first_ads_name"
                )
                return
            }
            mIsFullADsLoading = false
            Log.d(LOG_TAG, "InterstitialAds loadFullFirstAds,Load smart, time=$time")
        }
        // With no config, a cached ad from any network runs onHasAds; otherwise the lock is taken
        // and onNoAds runs.
        if (dto == null) {
            if (hasFullAdsExist(null, null)) {
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.EXIST,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_first_ads_name"
                )
                mIsFullADsLoading = false
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullFirstAds but hasExistFullAds,screen:" + screen
                )
                onHasAds?.invoke()
                return
            }
            analytics.trackAllAds(
                activity,
                adsType = actionAdsName,
                status = StatusAdsResult.OBJECT_ADS_EMPTY,
                currentAction = actionWithAds,
                trackingScreen = trackingScreen,
                fullAdsName = "before_load_first_ads_name"
            )
            Log.d(
                LOG_TAG,
                "InterstitialAds loadFullFirstAds, load pre ads,id=" + AdsManager.instance
                    .adsConfig.idAds
            )
            mIsFullADsLoading = true
            mLastTimeLoadFullAds = System.currentTimeMillis()
            onNoAds?.invoke()
            return
        }

        Log.d(
            LOG_TAG,
            "InterstitialAds tracking load loadFullAds,fullAddLoadCount=" + this.fullAddLoadCount + ",fullAddshowCount=" + this.fullAddShowCount
        )
        // The lock is taken before the checks; each rejection path below releases it and calls
        // onNoAds.
        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true

        try {
            // check ads disable
            val isEnable = ((ActivityGate.isNetworkAvailable(activity)) && !SharedPrefsManager.getInstance().getBoolean(
                "KEY_APP_REMOVE_ADS",
                false
            ) && !SharedPrefsManager.getInstance()
                .getBoolean("KEY_APP_PURCHASE", false))

            if (!isEnable) {

                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.NO_INTERNET_OR_PURCHASED,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_first_ads_name"
                )
                onNoAds?.invoke()
                mIsFullADsLoading = false
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullFirstAds Load ad error: no internet or Purchase,screen:" + screen
                )
                return
            }
            // The entry is matched against screen.value, the ScreenAds enum's value, not a
            // free-form screen string.
            val itemConfigScreen =
                dto.fullAdsDetails.firstOrNull { it.screenName == screen.value }
            // A matching entry leads to the cached-ad check and then, if enableAds is true, to a
            // network loader. If enableAds is false, OBJECT_ADS_DISABLE is tracked and onNoAds
            // runs. With no entry, control falls through to OBJECT_ADS_EMPTY below.
            if (itemConfigScreen != null) {
                // check inter trong ram
                if (hasFullAdsExist(null, null)) {
                    analytics.trackAllAds(
                        activity,
                        adsType = actionAdsName,
                        status = StatusAdsResult.EXIST,
                        currentAction = actionWithAds,
                        trackingScreen = trackingScreen,
                        fullAdsName = "before_load_first_ads_name"
                    )
                    mIsFullADsLoading = false
                    Log.d(
                        LOG_TAG,
                        "InterstitialAds loadFullFirstAds but hasExistFullAds,screen:" + screen
                    )
                    onHasAds?.invoke()
                    return
                }
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.START_LOAD,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_first_ads_name"
                )
                if (itemConfigScreen.enableAds) {
                    if (dto.startAdsName == AdsName.AD_MAX.value) {
                        fullAddLoadCount++
                        loadMAXInterstitial(
                            activity,
                            screen.value,
                            dto.startId,
                            trackingScreen
                        )
                        Log.d(
                            LOG_TAG,
                            "InterstitialAds loadFullFirstAds Load MAX Ad,screen:" + screen
                        )
                        return
                    }
                    if (dto.startAdsName == AdsName.AD_FAN.value) {
                        fullAddLoadCount++
                        loadFullFan(
                            activity,
                            screen.value,
                            dto.startId,
                            trackingScreen
                        )
                        Log.d(
                            LOG_TAG,
                            "InterstitialAds loadFullFirstAds Load AD_FAN,screen:" + screen
                        )
                        return
                    }
                    if (dto.startAdsName == AdsName.AD_IRON.value) {
                        fullAddLoadCount++
                        loadFullIron(
                            activity,
                            screen.value,
                            dto.startId,
                            trackingScreen
                        )
                        Log.d(
                            LOG_TAG,
                            "InterstitialAds loadFullFirstAds Load AD_IRON,screen:" + screen
                        )
                        return
                    }
                    if (dto.startAdsName == AdsName.AD_MANAGER.value) {
                        fullAddLoadCount++
                        loadFullAdsManager(
                            activity,
                            screen.value,
                            dto.startId,
                            trackingScreen
                        )
                        Log.d(
                            LOG_TAG,
                            "InterstitialAds loadFullFirstAds Load AD_MANAGER,screen:" + screen
                        )
                        return
                    }

                    // A startAdsName matching none of the four networks falls back to Google
                    // Mobile Ads, first tracked as OBJECT_ADS_EMPTY.
                    fullAddLoadCount++
                    analytics.trackAllAds(
                        activity,
                        adsType = actionAdsName,
                        status = StatusAdsResult.OBJECT_ADS_EMPTY,
                        currentAction = actionWithAds,
                        trackingScreen = trackingScreen,
                        fullAdsName = "before_load_first_ads_name"
                    )
                    loadFullAdmob(
                        activity,
                        screen.value,
                        dto.startId,
                        trackingScreen
                    )
                    Log.d(
                        LOG_TAG,
                        "InterstitialAds loadFullFirstAds Load admod,screen:" + screen
                    )
                    return
                }
                analytics.trackAllAds(
                    activity,
                    adsType = actionAdsName,
                    status = StatusAdsResult.OBJECT_ADS_DISABLE,
                    currentAction = actionWithAds,
                    trackingScreen = trackingScreen,
                    fullAdsName = "before_load_first_ads_name"
                )
                onNoAds?.invoke()
                mIsFullADsLoading = false
                Log.d(
                    LOG_TAG,
                    "InterstitialAds loadFullFirstAds Load ad error: ads disable,screen:" + screen
                )
                return
            }
            analytics.trackAllAds(
                activity,
                adsType = actionAdsName,
                status = StatusAdsResult.OBJECT_ADS_EMPTY,
                currentAction = actionWithAds,
                trackingScreen = trackingScreen,
                fullAdsName = "before_load_first_ads_name"
            )
            onNoAds?.invoke()
            mIsFullADsLoading = false
            Log.d(
                LOG_TAG,
                "InterstitialAds loadFullFirstAds Load ad error: no item ads,screen:" + screen
            )
        } catch (e: java.lang.Exception) {
            // onNoAds runs before tracking, so the caller is answered even if tracking throws.
            onNoAds?.invoke()
            analytics.trackAllAds(
                activity,
                adsType = actionAdsName,
                status = StatusAdsResult.EXCEPTION,
                currentAction = actionWithAds,
                trackingScreen = trackingScreen,
                fullAdsName = "before_load_first_ads_name"
            )
            mIsFullADsLoading = false
            Log.d(
                LOG_TAG,
                "InterstitialAds loadFullFirstAds Load ad error,screen:" + screen + ": " + e.message
            )
        }
    }

    /**
     * Shows the cached Ad Manager ad on the given activity. isAdsShowing is set before the
     * callback is attached and show is called; the dismiss callback clears it. The slot is set to
     * null right after show, so the same ad cannot be shown again and the next loadFullAdsManager
     * starts a new request. If the slot is empty nothing is shown, and only the 60-second timer
     * clears isAdsShowing.
     */
    fun showAdManagerAds(activity: ShadowActivity, screen: String, trackingScreen: String) {
        val activityRef = WeakReference(activity)
        val context = activityRef.get()
        if (context == null) return
        setAdsShowing(true)
        mAdManagerInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                iListener.onAdShowFailed(
                    screen,
                    AdsName.AD_MANAGER.value,
                    trackingScreen
                )
                Log.d(
                    LOG_TAG, "InterstitialAds onAdFailedToShowFullScreenContent " +
                            AdsName.AD_MANAGER.value + " error:" + adError + " "
                )
                Analytics.tertiaryInstance.trackAllAds(
                    context,
                    adsType = ActionAdsName.FULL,
                    status = StatusAdsResult.SHOW_FAIL,
                    currentAction = ActionWithAds.SHOW_ADS,
                    trackingScreen = trackingScreen,
                    fullAdsName = AdsName.AD_MANAGER.value
                )
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    actionsAds = ActionAdsName.FULL,
                    status = StatusAdsResult.SHOW_FAIL,
                    adsName = AdsName.AD_MANAGER.value,
                    screen = screen
                )
            }

            override fun onAdShowedFullScreenContent() {
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    actionsAds = ActionAdsName.FULL,
                    status = StatusAdsResult.SHOWED,
                    adsName = AdsName.AD_MANAGER.value,
                    screen = screen
                )
                Analytics.tertiaryInstance.trackAllAds(
                    context,
                    adsType = ActionAdsName.FULL,
                    status = StatusAdsResult.SHOWED,
                    currentAction = ActionWithAds.SHOW_ADS,
                    trackingScreen = trackingScreen,
                    fullAdsName = AdsName.AD_MANAGER.value
                )
            }

            // Dismiss clears isAdsShowing first, cancelling the timer, so a listener that starts a
            // new load from onAdDismiss is not turned away by the showing check.
            override fun onAdDismissedFullScreenContent() {
                setAdsShowing(false)
                Analytics.tertiaryInstance.trackAllAds(
                    context,
                    adsType = ActionAdsName.FULL,
                    status = StatusAdsResult.CLOSE,
                    currentAction = ActionWithAds.SHOW_ADS,
                    trackingScreen = trackingScreen,
                    fullAdsName = AdsName.AD_MANAGER.value
                )
                iListener.onAdDismiss(
                    screen,
                    AdsName.AD_MANAGER.value,
                    trackingScreen
                )
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    actionsAds = ActionAdsName.FULL,
                    status = StatusAdsResult.CLOSE,
                    adsName = AdsName.AD_MANAGER.value,
                    screen = screen
                )
            }

            override fun onAdClicked() {
                super.onAdClicked()
                Analytics.tertiaryInstance.trackAllAds(
                    context,
                    adsType = ActionAdsName.FULL,
                    status = StatusAdsResult.CLICKED,
                    currentAction = ActionWithAds.SHOW_ADS,
                    trackingScreen = trackingScreen,
                    fullAdsName = AdsName.AD_MANAGER.value
                )
            }

            override fun onAdImpression() {
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    actionsAds = ActionAdsName.FULL,
                    status = StatusAdsResult.IMPRESSION,
                    adsName = AdsName.AD_MANAGER.value,
                    screen = screen
                )
                Analytics.tertiaryInstance.trackAllAds(
                    context,
                    adsType = ActionAdsName.FULL,
                    status = StatusAdsResult.IMPRESSION,
                    currentAction = ActionWithAds.SHOW_ADS,
                    trackingScreen = trackingScreen,
                    fullAdsName = AdsName.AD_MANAGER.value
                )
            }
        }
        // show receives the activity from the weak reference; after the slot is cleared, the
        // callback above still delivers this ad's events.
        mAdManagerInterstitialAd?.show(context)
        mAdManagerInterstitialAd = null
    }

    /**
     * Google Mobile Ads counterpart of showAdManagerAds, in the same order: set the flag, attach
     * the callback, show, clear the slot. With an empty slot nothing is shown and the 60-second
     * timer clears the flag.
     */
    fun showAdmobAds(activity: ShadowActivity, screen: String, trackingScreen: String) {
        val activityRef = WeakReference(activity)
        val context = activityRef.get()
        if (context == null) return
        setAdsShowing(true)
        objectLoadAdmob?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                iListener.onAdShowFailed(
                    screen,
                    AdsName.AD_MOB.value,
                    trackingScreen
                )
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    actionsAds = ActionAdsName.FULL,
                    status = StatusAdsResult.SHOW_FAIL,
                    adsName = AdsName.AD_MOB.value,
                    screen = screen
                )
                Analytics.tertiaryInstance.trackAllAds(
                    activity,
                    adsType = ActionAdsName.FULL,
                    status = StatusAdsResult.SHOW_FAIL,
                    currentAction = ActionWithAds.SHOW_ADS,
                    trackingScreen = trackingScreen,
                    fullAdsName = AdsName.AD_MOB.value
                )
                Log.d(
                    LOG_TAG, "InterstitialAds onAdFailedToShowFullScreenContent " +
                            AdsName.AD_MOB.value + " error:" + adError + " "
                )
            }

            // Display sets isAdsShowing again, restarting the 60-second timer from the actual
            // display rather than from showAdmobAds.
            override fun onAdShowedFullScreenContent() {
                setAdsShowing(true)
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    actionsAds = ActionAdsName.FULL,
                    status = StatusAdsResult.SHOWED,
                    adsName = AdsName.AD_MOB.value,
                    screen = screen
                )
                Analytics.tertiaryInstance.trackAllAds(
                    activity,
                    adsType = ActionAdsName.FULL,
                    status = StatusAdsResult.SHOWED,
                    currentAction = ActionWithAds.SHOW_ADS,
                    trackingScreen = trackingScreen,
                    fullAdsName = AdsName.AD_MOB.value
                )
            }

            // Closing clears isAdsShowing before onAdDismiss, so a load started from the listener
            // passes the showing check.
            override fun onAdDismissedFullScreenContent() {
                setAdsShowing(false)
                Analytics.tertiaryInstance.trackAllAds(
                    activity,
                    adsType = ActionAdsName.FULL,
                    status = StatusAdsResult.CLOSE,
                    currentAction = ActionWithAds.SHOW_ADS,
                    trackingScreen = trackingScreen,
                    fullAdsName = AdsName.AD_MOB.value
                )

                iListener.onAdDismiss(screen, AdsName.AD_MOB.value, trackingScreen)
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    actionsAds = ActionAdsName.FULL,
                    status = StatusAdsResult.CLOSE,
                    adsName = AdsName.AD_MOB.value,
                    screen = screen
                )
            }

            override fun onAdClicked() {
                super.onAdClicked()
                Analytics.tertiaryInstance.trackAllAds(
                    activity,
                    adsType = ActionAdsName.FULL,
                    status = StatusAdsResult.CLICKED,
                    currentAction = ActionWithAds.SHOW_ADS,
                    trackingScreen = trackingScreen,
                    fullAdsName = AdsName.AD_MOB.value
                )
            }

            override fun onAdImpression() {
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    actionsAds = ActionAdsName.FULL,
                    status = StatusAdsResult.IMPRESSION,
                    adsName = AdsName.AD_MOB.value,
                    screen = screen
                )
                Analytics.tertiaryInstance.trackAllAds(
                    activity,
                    adsType = ActionAdsName.FULL,
                    status = StatusAdsResult.IMPRESSION,
                    currentAction = ActionWithAds.SHOW_ADS,
                    trackingScreen = trackingScreen,
                    fullAdsName = AdsName.AD_MOB.value
                )
            }
        }
        // The slot is set to null after show so the next loadFullAdmob sees no cached ad and
        // requests a new one.
        objectLoadAdmob?.show(activity)
        objectLoadAdmob = null
    }

    /**
     * Shows whatever objectLoadFb holds and empties the slot. Display and close events arrive in
     * the listener installed by loadFullFan, carrying that load's screen. With a null slot nothing
     * is shown, and the 60-second timer clears isAdsShowing.
     */
    fun showFanAds() {
        setAdsShowing(true)
        objectLoadFb?.show()
        objectLoadFb = null
    }

    /**
     * The screen pair is recorded before showInterstitial because the listener installed in
     * loadFullIron reads mCurrentShowScreen for every show event.
     */
    fun showIronAds(
        screen: String,
        trackingScreen: String
    ) {
        setAdsShowing(true)
        mCurrentShowScreen = Pair(screen, trackingScreen)
        IronSource.showInterstitial()
    }

    /**
     * Same order as showIronAds: the screen pair first, then showAd, with
     * LoadMaxInterstitialListener reading the pair. Clearing the slot after showAd lets the next
     * loadMAXInterstitial create a new MaxInterstitialAd, while the shown object keeps its
     * listener for this display's events.
     */
    fun showMaxAds(
        screen: String,
        trackingScreen: String
    ) {
        setAdsShowing(true)
        mCurrentShowScreen = Pair(screen, trackingScreen)
        maxInterstitialAd?.showAd()
        maxInterstitialAd = null
    }

    /**
     * Load callback for loadFullAdmob. It holds the owning InterstitialAds so it can write
     * objectLoadAdmob and the lock. Failure notifies first, then clears the slot and the lock.
     * Success clears the lock and fills the slot before notifying, so a listener that shows from
     * onAdLoaded finds the ad.
     */
    private class LoadFullAdmobCallback(
        val ads: InterstitialAds,
        val screen: String,
        val activity: ShadowActivity,
        val _activity: ShadowActivity,
        val screen2: String
    ) : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(adError: com.google.android.gms.ads.LoadAdError) {
            ads.iListener.onAdFailed(
                screen,
                AdsName.AD_MOB.value,
                screen2
            )
            Analytics.tertiaryInstance.trackAdsResult(
                activity,
                actionsAds = ActionAdsName.FULL,
                status = StatusAdsResult.LOAD_FAIL,
                adsName = AdsName.AD_MOB.value,
                screen = screen
            )
            Analytics.tertiaryInstance.trackAllAds(
                _activity,
                adsType = ActionAdsName.FULL,
                status = StatusAdsResult.LOAD_FAIL,
                currentAction = ActionWithAds.LOAD_ADS,
                trackingScreen = screen2,
                fullAdsName = AdsName.AD_MOB.value
            )
            Log.d(LOG_TAG, "LoadFullAdmob onAdFailedToLoad: " + adError.message)
            // Clearing the slot keeps hasFullAdsExist from counting a failed load.
            ads.objectLoadAdmob = null
            ads.mIsFullADsLoading = false
        }

        override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
            ads.mIsFullADsLoading = false
            ads.objectLoadAdmob = interstitialAd
            ads.iListener.onAdLoaded(screen, AdsName.AD_MOB.value, screen2)

            Analytics.tertiaryInstance.trackAdsResult(
                _activity,
                actionsAds = ActionAdsName.FULL,
                status = StatusAdsResult.LOADED,
                adsName = AdsName.AD_MOB.value,
                screen = screen
            )
            Analytics.tertiaryInstance.trackAllAds(
                _activity,
                adsType = ActionAdsName.FULL,
                status = StatusAdsResult.LOADED,
                currentAction = ActionWithAds.LOAD_ADS,
                trackingScreen = screen2,
                fullAdsName = AdsName.AD_MOB.value
            )
        }
    }

    /**
     * Event listener for one MaxInterstitialAd, attached in loadMAXInterstitial. Load events use
     * the load-time screen and screen2. Display, hide, click and display-failure events use
     * ads.mCurrentShowScreen, which showMaxAds sets before showing. For a MAX ad, this listener
     * and the 60-second timer are what clear isAdsShowing.
     */
    private class LoadMaxInterstitialListener(
        val activity: ShadowActivity,
        val screen: String,
        val ads: InterstitialAds,
        val screen2: String
    ) : MaxAdListener {
        /**
         * Success releases the lock; the ad stays in maxInterstitialAd, where isReady now makes
         * hasFullAdsExist count it.
         */
        override fun onAdLoaded(ad: MaxAd) {
            ads.mIsFullADsLoading = false
            ads.iListener.onAdLoaded(screen, AdsName.AD_MAX.value, screen2)
            Analytics.tertiaryInstance.trackAdsResult(
                activity,
                actionsAds = ActionAdsName.FULL,
                status = StatusAdsResult.LOADED,
                adsName = AdsName.AD_MAX.value,
                screen = screen
            )
            Analytics.tertiaryInstance.trackAllAds(
                activity,
                adsType = ActionAdsName.FULL,
                status = StatusAdsResult.LOADED,
                currentAction = ActionWithAds.LOAD_ADS,
                trackingScreen = screen2,
                fullAdsName = AdsName.AD_MAX.value
            )
        }

        /**
         * Failure empties maxInterstitialAd, so the next loadMAXInterstitial creates a new object
         * instead of reporting ADS_NOT_VALID for this one.
         */
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            ads.mIsFullADsLoading = false
            ads.maxInterstitialAd = null
            ads.iListener.onAdFailed(screen, AdsName.AD_MAX.value, screen2)
            Analytics.tertiaryInstance.trackAdsResult(
                activity,
                actionsAds = ActionAdsName.FULL,
                status = StatusAdsResult.LOAD_FAIL,
                adsName = AdsName.AD_MAX.value,
                screen = screen
            )
            Analytics.tertiaryInstance.trackAllAds(
                activity,
                adsType = ActionAdsName.FULL,
                status = StatusAdsResult.LOAD_FAIL,
                currentAction = ActionWithAds.LOAD_ADS,
                trackingScreen = screen2,
                fullAdsName = AdsName.AD_MAX.value
            )
        }

        /**
         * Display sets isAdsShowing again, restarting the 60-second timer from the actual display.
         */
        override fun onAdDisplayed(ad: MaxAd) {
            ads.setAdsShowing(true)
            Analytics.tertiaryInstance.trackAdsResult(
                activity,
                actionsAds = ActionAdsName.FULL,
                status = StatusAdsResult.SHOWED,
                adsName = AdsName.AD_MAX.value,
                screen = ads.mCurrentShowScreen.first
            )
            Analytics.tertiaryInstance.trackAllAds(
                activity,
                adsType = ActionAdsName.FULL,
                status = StatusAdsResult.SHOWED,
                currentAction = ActionWithAds.SHOW_ADS,
                trackingScreen = ads.mCurrentShowScreen.second,
                fullAdsName = AdsName.AD_MAX.value
            )
        }

        /**
         * Hiding clears isAdsShowing before the listener gets onAdDismiss, so a load started from
         * that callback passes the showing check.
         */
        override fun onAdHidden(ad: MaxAd) {
            ads.setAdsShowing(false)
            Analytics.tertiaryInstance.trackAdsResult(
                activity,
                actionsAds = ActionAdsName.FULL,
                status = StatusAdsResult.CLOSE,
                adsName = AdsName.AD_MAX.value,
                screen = ads.mCurrentShowScreen.first
            )
            Analytics.tertiaryInstance.trackAllAds(
                activity,
                adsType = ActionAdsName.FULL,
                status = StatusAdsResult.CLOSE,
                currentAction = ActionWithAds.SHOW_ADS,
                trackingScreen = ads.mCurrentShowScreen.second,
                fullAdsName = AdsName.AD_MAX.value
            )
            ads.iListener.onAdDismiss(
                ads.mCurrentShowScreen.first,
                AdsName.AD_MAX.value,
                ads.mCurrentShowScreen.second
            )
        }

        override fun onAdClicked(ad: MaxAd) {
            Analytics.tertiaryInstance.trackAllAds(
                activity,
                adsType = ActionAdsName.FULL,
                status = StatusAdsResult.CLICKED,
                currentAction = ActionWithAds.SHOW_ADS,
                trackingScreen = ads.mCurrentShowScreen.second,
                fullAdsName = AdsName.AD_MAX.value
            )
        }

        /**
         * A display failure clears isAdsShowing and reports the screen pair recorded by
         * showMaxAds.
         */
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            ads.setAdsShowing(false)
            Analytics.tertiaryInstance.trackAllAds(
                activity,
                adsType = ActionAdsName.FULL,
                status = StatusAdsResult.SHOW_FAIL,
                currentAction = ActionWithAds.SHOW_ADS,
                trackingScreen = ads.mCurrentShowScreen.second,
                fullAdsName = AdsName.AD_MAX.value
            )
            ads.iListener.onAdShowFailed(
                ads.mCurrentShowScreen.first,
                AdsName.AD_MAX.value,
                ads.mCurrentShowScreen.second
            )
        }
    }

    /**
     * Two independent, lazily created instances, each with its own slots and flags. Because
     * IronSource is used through static calls, both instances see the same IronSource ready state,
     * and the listener installed by the latest loadFullIron call from either instance replaces the
     * earlier one.
     */
    companion object {
        const val LOG_TAG = "InterstitialAds"
        private lateinit var instance: InterstitialAds
        private lateinit var instance2: InterstitialAds

        @Synchronized
        fun getInstance(iListener: AdEventListener): InterstitialAds {
            if (!::instance.isInitialized) instance =
                InterstitialAds(iListener)
            return instance
        }

        /**
         * Same pattern as getInstance, for a second instance that shares no fields with the first.
         */
        @Synchronized
        fun getInstance2(iListener: AdEventListener): InterstitialAds {
            if (!::instance2.isInitialized) instance2 =
                InterstitialAds(iListener)
            return instance2
        }

        /**
         * Reports one paid MAX impression in three ways: an Adjust ad-revenue event with source
         * applovin_max_sdk, carrying revenue in USD, network, unit and placement; a revenue call
         * and an impression log on Analytics; and a paid-impression event tagged AD_MAX and
         * INTERSTITIAL. Only the last call replaces a null network name with unknown.
         */
        private fun trackMaxAdRevenue(
            _activity: ShadowActivity, screen: String?,
            ad: MaxAd
        ) {
            val impressionParameters =
                AdjustAdRevenue("applovin_max_sdk")
            // The revenue value is passed on as MAX reports it, with the currency fixed to USD in
            // every call that takes a currency.
            impressionParameters.setRevenue(ad.getRevenue(), "USD")
            impressionParameters.setAdRevenueNetwork(ad.getNetworkName())
            impressionParameters.setAdRevenueUnit(ad.getAdUnitId())
            impressionParameters.setAdRevenuePlacement(ad.getPlacement())
            Adjust.trackAdRevenue(impressionParameters)
            val analytics = Analytics.tertiaryInstance
            analytics.trackAdjustRevenue(ad.getRevenue(), "USD")
            analytics.logAdImpression(
                _activity,
                "appLovin",
                ad.getAdUnitId(),
                ad.getFormat().getLabel(),
                ad.getNetworkName(),
                ad.getRevenue()
            )
            // The screen argument forwarded here is the value the revenue lambda received, which
            // loadMAXInterstitial fills with the ad unit id.
            analytics.trackPaidAdImpression(
                _activity,
                AdsName.AD_MAX,
                ad.getRevenue(),
                "USD",
                screen,
                if (ad.getNetworkName() == null) "unknown" else ad.getNetworkName(),
                AdsPlatformFormatName.INTERSTITIAL
            )
        }
    }
}
