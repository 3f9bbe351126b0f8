/*
 * Loads AppLovin MAX app-open ads into the inherited list mListOpenAd and shows the best ready
 * one, reporting each step to Analytics and ad revenue to Adjust. fetchAd creates one MaxAppOpenAd
 * per call and attaches a listener. That listener's callbacks append the loaded item, set
 * isShowingAd and notify the load and show callbacks. loadAndShowAds and showAdIfAvailable allow a
 * show only if the activity is alive, enough time has passed since AdsManager's last show, and
 * isAdAvailable is true. They then take the item out of the list and call showAd. Closing a shown
 * ad starts a forced fetchAd, so the list is refilled after each display.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import app.support.Marker7
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.support.AdsLoadCallback
import app.support.AdsManager
import app.support.Analytics
import app.support.ActionHolder
import app.support.SharedPrefsManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.tencent.shadow.core.runtime.ShadowActivity
import com.tencent.shadow.core.runtime.ShadowApplication
import java.lang.ref.WeakReference

/**
 * Holds the context weakly, and every method reads mContext again. fetchAd ends with
 * onAdsLoadFail(false) once the context has been cleared.
 */
class AppOpenMax(private val mContext: WeakReference<Context>) :
    BaseOpenAds<OpenAdsLoadedItem<MaxAppOpenAd>>(
        mContext
    ) {
    /**
     * Each showAdIfAvailable call sets this field, and the listener attached in fetchAd reads it
     * when a callback fires. Display and close events therefore reach the listener of the latest
     * show request, not the one present when the ad loaded. It must be an ActionHolder, because
     * the callbacks cast it.
     */
    var mCurrentShowAdsListener: Marker7? = null

    // Shows the ad only when nothing is showing, an ad is ready and ads were not removed or purchased;
    // otherwise reloads a missing ad and runs the skip action.
    private fun checkShowAds(onShow: () -> Unit, onSkip: () -> Unit, trackingScreen: String) {
        if (!isShowingAd && isAdAvailable()
            && !(SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false)
                    || SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false))
        ) {
            onShow()
        } else {
            if (!isAdAvailable()) {
                // Reloads with the stored mAdsId and isForced true. onSkip still runs at once and
                // does not wait for that load.
                fetchAd(mAdsId, true, trackingScreen)
            }
            onSkip()
        }
    }

    /**
     * Runs its checks in a fixed order, and each one can end the call: cleared context, removed
     * ads or purchase, an ad already available, then a blank id. Because availability is checked
     * first, a blank id with a ready ad ends as EXIST, not ID_ADS_BLANK. A forced call with a
     * ready ad returns without calling mLoadCallback. A non-forced call in that case reports
     * onAdsLoadFail(true). The result of the real load arrives later through the listener.
     */
    fun fetchAd(
        adsId: String, isForced: Boolean = false, trackingScreen: String
    ) {
        if (mContext.get() == null) {
            if (mLoadCallback != null) {
                mLoadCallback?.onAdsLoadFail(false)
            }
            return
        }
        // A blank id labels tracking as "unknown" and leaves mAdsId unchanged, so later reloads
        // keep using the last non-blank id.
        var adsNetwork = (AdsName.AD_MAX.value)
        if (adsId.isBlank()) {
            adsNetwork = "unknown"
        } else {
            mAdsId = (adsId)
        }
        // This timestamp goes to every load event and is also stored on the loaded item. The load
        // events and the later START_SHOW event therefore carry the same value.
        val startTime = (System.currentTimeMillis())
        Analytics.tertiaryInstance.trackAllAds(
            mContext.get(), ActionAdsName.OPEN, StatusAdsResult.BEFORE_LOAD, trackingScreen,
            ActionWithAds.LOAD_ADS, adsNetwork, startTime)
        if (SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false)
            || SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            Analytics.tertiaryInstance.trackAllAds(
                mContext.get(), ActionAdsName.OPEN, StatusAdsResult.PURCHASED,
                trackingScreen, ActionWithAds.LOAD_ADS, adsNetwork, startTime
            )
            if (mLoadCallback != null) {
                mLoadCallback?.onAdsLoadFail(false)
            }
            return
        }
        if (isAdAvailable()) {
            if (!isForced) {
                Analytics.tertiaryInstance.trackAllAds(
                    mContext.get(), ActionAdsName.OPEN, StatusAdsResult.EXIST,
                    trackingScreen, ActionWithAds.LOAD_ADS, adsNetwork, startTime
                )
                if (mLoadCallback != null) {
                    mLoadCallback?.onAdsLoadFail(true)
                }
            }
            return
        }
        if (adsId.isBlank()) {
            Analytics.tertiaryInstance.trackAllAds(
                mContext.get(), ActionAdsName.OPEN,
                StatusAdsResult.ID_ADS_BLANK, trackingScreen, ActionWithAds.LOAD_ADS,
                adsNetwork, startTime
            )
            if (mLoadCallback != null) {
                mLoadCallback?.onAdsLoadFail(false)
            }
            return
        }
        // The flag is set here and cleared in onAdLoaded and onAdLoadFailed.
        mIsLoadingAds = (true)
        val valueStartLoad = StatusAdsResult.START_LOAD
        Analytics.tertiaryInstance.trackAllAds(
            mContext.get(), ActionAdsName.OPEN, valueStartLoad, trackingScreen,
            ActionWithAds.LOAD_ADS, adsNetwork, startTime
        )
        // The ad is created only while the context is still held. Every later call on it is
        // null-safe, so with no context no listener is set and nothing loads.
        val ad: MaxAppOpenAd? = mContext.get()?.let { MaxAppOpenAd(adsId, it) }
        ad?.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                mIsLoadingAds = (false)
                // The new item always has priority 0. The descending sort is stable, so it keeps
                // any higher-priority items ahead of this one and equal ones in load order.
                // runCatching drops any exception thrown by the sort.
                mListOpenAd.add(
                    OpenAdsLoadedItem(
                        loadedAd = ad,
                        priority = 0,
                        loadedTime = System.currentTimeMillis(),
                        adsId = startTime
                    )
                )
                runCatching {
                    mListOpenAd.sortByDescending { it.priority }
                }
                if (mLoadCallback != null) {
                    mLoadCallback?.onAdsLoaded()
                }
                val valueAdsLoaded = StatusAdsResult.LOADED
                Analytics.tertiaryInstance.trackAdsResult(
                    mContext.get(), ActionAdsName.OPEN, valueAdsLoaded, adsNetwork,
                    trackingScreen
                )
                Analytics.tertiaryInstance.trackAllAds(
                    mContext.get(), ActionAdsName.OPEN, valueAdsLoaded, trackingScreen,
                    ActionWithAds.LOAD_ADS, adsNetwork, startTime
                )
            }

            // Reports only onAdsLoadFail(false). The failed MaxAppOpenAd is never added to the
            // list, so isAdAvailable does not change.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                mIsLoadingAds = (false)
                if (mLoadCallback != null) {
                    mLoadCallback?.onAdsLoadFail(false)
                }
                val valueLoadFail = StatusAdsResult.LOAD_FAIL
                Analytics.tertiaryInstance.trackAdsResult(
                    mContext.get(), ActionAdsName.OPEN, valueLoadFail, adsNetwork,
                    trackingScreen
                )
                Analytics.tertiaryInstance.trackAllAds(
                    mContext.get(), ActionAdsName.OPEN, valueLoadFail, trackingScreen,
                    ActionWithAds.LOAD_ADS, adsNetwork, startTime
                )
            }

            // isShowingAd stays true until onAdHidden, and checkShowAds refuses to show while it
            // is set. Both callbacks must be ActionHolder, or the casts throw.
            override fun onAdDisplayed(maxAd: MaxAd) {
                isShowingAd = (true)
                if (mShowAdsCallback != null) {
                    (mShowAdsCallback as ActionHolder).clearState()
                }
                if (mCurrentShowAdsListener != null) {
                    (mCurrentShowAdsListener as ActionHolder).clearState()
                }
                val valueShowed = StatusAdsResult.SHOWED
                // trackingScreen and adsNetwork here are the values captured when the ad was
                // fetched, not the ones given to the show call.
                Analytics.tertiaryInstance.trackAllAds(
                    mContext.get(), ActionAdsName.OPEN, valueShowed, trackingScreen,
                    ActionWithAds.SHOW_ADS, adsNetwork, 0L
                )
                Analytics.tertiaryInstance.trackAdsResult(
                    mContext.get(),
                    ActionAdsName.OPEN,
                    valueShowed,
                    adsNetwork,
                    trackingScreen
                )
            }

            // isShowingAd is not changed here. The ad that failed was already removed from the
            // list by showAdIfAvailable before showAd.
            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
                val valueShowFail = StatusAdsResult.SHOW_FAIL
                Analytics.tertiaryInstance.trackAllAds(
                    mContext.get(), ActionAdsName.OPEN, valueShowFail, trackingScreen,
                    ActionWithAds.SHOW_ADS, adsNetwork, 0L
                )
                Analytics.tertiaryInstance.trackAdsResult(
                    mContext.get(), ActionAdsName.OPEN, valueShowFail, adsNetwork, trackingScreen
                )
                "AppOpenMax onAdFailedToShowFullScreenContent $error"
                // Each event calls a different ActionHolder method on both callbacks: clearState
                // on display, clearAdActions on display failure and clearAdCallbacks on close.
                if (mShowAdsCallback != null) {
                    (mShowAdsCallback as ActionHolder).clearAdActions()
                }
                if (mCurrentShowAdsListener != null) {
                    (mCurrentShowAdsListener as ActionHolder).clearAdActions()
                }
            }

            // Tracks the close, then clears isShowingAd so checkShowAds can allow the next show.
            override fun onAdHidden(maxAd: MaxAd) {
                val valueClose = StatusAdsResult.CLOSE
                Analytics.tertiaryInstance.trackAllAds(
                    mContext.get(), ActionAdsName.OPEN, valueClose, trackingScreen,
                    ActionWithAds.SHOW_ADS, adsNetwork, 0L
                )
                Analytics.tertiaryInstance.trackAdsResult(
                    mContext.get(), ActionAdsName.OPEN, valueClose, adsNetwork, trackingScreen
                )
                isShowingAd = (false)
                if (mShowAdsCallback != null) {
                    (mShowAdsCallback as ActionHolder).clearAdCallbacks()
                }
                if (mCurrentShowAdsListener != null) {
                    (mCurrentShowAdsListener as ActionHolder).clearAdCallbacks()
                }
                // Starts a forced refresh with mAdsId. The shown item was removed before showAd,
                // so the list may now be empty. If another ready item remains, the forced call
                // returns without any callback.
                fetchAd(mAdsId, true, trackingScreen)
            }

            override fun onAdClicked(maxAd: MaxAd) {}
        })
        // Runs for each paid impression. It reports the revenue in USD to Adjust under the
        // AppLovin MAX source, with the network, ad unit and placement taken from the MaxAd, then
        // makes three Analytics calls.
        ad?.setRevenueListener {
            val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
            adjustAdRevenue.setRevenue(it.revenue, "USD")
            adjustAdRevenue.setAdRevenueNetwork(it.networkName)
            adjustAdRevenue.setAdRevenueUnit(it.adUnitId)
            adjustAdRevenue.setAdRevenuePlacement(it.placement)
            Adjust.trackAdRevenue(adjustAdRevenue)
            val tracker = Analytics.tertiaryInstance
            tracker.trackAdjustRevenue(it.revenue, "USD")
            tracker.logAdImpression(
                mContext.get(), "appLovin", it.adUnitId, it.format.label, it.networkName,
                it.revenue
            )
            tracker.trackPaidAdImpression(
                mContext.get(), AdsName.AD_MAX, it.revenue, "USD", adsId,
                it.networkName ?: "unknown", AdsPlatformFormatName.NATIVE
            )
        }
        ad?.loadAd()
    }

    /**
     * Returns true at the first item whose ad is ready and whose load time is within 24 hours.
     * When checkBidFirst and mHasBidFirstAds are both set, items with priority 0 or less do not
     * count. Example: one ready item with priority 0 loaded 2 hours ago gives false under those
     * two flags and true otherwise. Loaded 25 hours ago, it gives false either way. This method
     * never removes expired items.
     */
    override fun isAdAvailable(checkBidFirst: Boolean): Boolean {
        for (adsLoadedItem in mListOpenAd) {
            if (adsLoadedItem.loadedAd?.isReady == true
                && wasLoadTimeLessThanNHoursAgo(
                    24,
                    adsLoadedItem.loadedTime
                )
            ) {
                if (checkBidFirst && mHasBidFirstAds && adsLoadedItem.priority <= 0) {
                } else {
                    return true
                }
            }
        }
        return false
    }

    /**
     * loadCallback hears only the immediate outcome: onAdsLoaded when a show is scheduled, and
     * onAdsLoadFail(false) otherwise. This method never stores it in mLoadCallback, so the reload
     * started for a missing ad does not report to it.
     */
    fun loadAndShowAds(
        activity: ShadowActivity,
        adsId: String,
        delayTime: Long,
        trackingScreen: String = "in_app",
        loadCallback: AdsLoadCallback? = null,
        showAdsCallback: Marker7? = null
    ) {
        mAdsId = (adsId)
        val adsNetwork =
            if (adsId.startsWith("ca-app-pub")) {
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        if (isAdAvailable()) {
            if (!activity.isDestroyed && !activity.isFinishing) {
                // Example: with delayTime 3000 and the last show 1000 ms ago, 1000 < 3000, so the
                // call is refused as ADS_LOAD_FAST. At 3500 ms it proceeds.
                if (System.currentTimeMillis() - AdsManager.instance.lastShowAdsTime < delayTime) {
                    Analytics.tertiaryInstance.trackAllAds(
                        activity,
                        ActionAdsName.OPEN,
                        StatusAdsResult.ADS_LOAD_FAST,
                        trackingScreen,
                        ActionWithAds.LOAD_AND_SHOW_ADS,
                        adsNetwork
                    )
                    loadCallback?.onAdsLoadFail(false)
                    return
                }
                // onAdsLoaded is reported before any show, and the show is posted 200 ms later on
                // the main thread. At that time checkShowAds, and then showAdIfAvailable, run
                // their checks again, so the ad can still be skipped, for example if isShowingAd
                // was set in between. showAdIfAvailable repeats the spacing check with the same
                // delayTime.
                loadCallback?.onAdsLoaded()
                Handler(Looper.getMainLooper()).postDelayed({
                    checkShowAds(
                        onShow = {
                            showAdIfAvailable(
                                activity = activity,
                                delayTime = delayTime,
                                trackingScreen = trackingScreen,
                                showAdsCallback = showAdsCallback,
                                jm = null
                            )
                        }, onSkip = {
                            Analytics.tertiaryInstance.trackAllAds(
                                activity,
                                ActionAdsName.OPEN,
                                StatusAdsResult.ADS_NOT_VALID,
                                trackingScreen,
                                ActionWithAds.LOAD_AND_SHOW_ADS,
                                adsNetwork
                            )
                            if (showAdsCallback != null) {
                                (showAdsCallback as ActionHolder).clearAdActions()
                            }
                        },
                        trackingScreen
                    )
                }, 200)
                return
            }
            // Reached when an ad is available but the activity is destroyed or finishing. Nothing
            // is reloaded in this case.
            Analytics.tertiaryInstance.trackAllAds(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ACTIVITY_DESTROY,
                trackingScreen,
                ActionWithAds.LOAD_AND_SHOW_ADS,
                adsNetwork
            )
            loadCallback?.onAdsLoadFail(false)
            return
        } else {
            Analytics.tertiaryInstance.trackAllAds(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ADS_NOT_EXIST,
                trackingScreen,
                ActionWithAds.LOAD_AND_SHOW_ADS,
                adsNetwork
            )
            // Forced, so this fetch skips the EXIST report. Its result goes to mLoadCallback,
            // while loadCallback gets the failure at once.
            fetchAd(adsId = adsId, isForced = true, trackingScreen = trackingScreen)
            loadCallback?.onAdsLoadFail(false)
            return
        }
    }

    /**
     * Every refusal path tracks a status and calls clearAdActions on showAdsCallback. Only the
     * path that passes all checks invokes jm, removes the chosen item and calls showAd.
     */
    fun showAdIfAvailable(
        activity: ShadowActivity,
        delayTime: Long = 1000L,
        trackingScreen: String = "in_app",
        showAdsCallback: Marker7? = null,
        jm: Function0<Unit>?
    ) {
        // Stored before any check, so even a refused request replaces the listener the ad
        // callbacks will use.
        mCurrentShowAdsListener = showAdsCallback
        val adsNetwork = if (mAdsId.startsWith("ca-app-pub")) {
            AdsName.AD_MOB.value
        } else {
            AdsName.AD_MANAGER.value
        }
        Analytics.tertiaryInstance.trackAllAds(
            activity, ActionAdsName.OPEN, StatusAdsResult.BEFORE_SHOW, trackingScreen,
            ActionWithAds.SHOW_ADS, adsNetwork
        )
        if (activity.isDestroyed || activity.isFinishing) {
            Analytics.tertiaryInstance.trackAllAds(
                activity, ActionAdsName.OPEN, StatusAdsResult.ACTIVITY_DESTROY, trackingScreen,
                ActionWithAds.SHOW_ADS, adsNetwork
            )
            if (showAdsCallback != null) {
                (showAdsCallback as ActionHolder).clearAdActions()
            }
            return
        }
        // Uses the same spacing rule as loadAndShowAds. For example, a request 600 ms after
        // AdsManager's last show, with the default delayTime of 1000 ms, is refused as
        // ADS_SHOW_FAST.
        if (System.currentTimeMillis() - AdsManager.instance.lastShowAdsTime < delayTime) {
            Analytics.tertiaryInstance.trackAllAds(
                activity, ActionAdsName.OPEN, StatusAdsResult.ADS_SHOW_FAST, trackingScreen,
                ActionWithAds.SHOW_ADS, adsNetwork
            )
            if (showAdsCallback != null) {
                (showAdsCallback as ActionHolder).clearAdActions()
            }
            return
        }
        if (isAdAvailable().not()) {
            Analytics.tertiaryInstance.trackAllAds(
                activity, ActionAdsName.OPEN, StatusAdsResult.ADS_NOT_EXIST, trackingScreen,
                ActionWithAds.SHOW_ADS, adsNetwork
            )
            if (showAdsCallback != null) {
                (showAdsCallback as ActionHolder).clearAdActions()
            }
            return
        }
        // Takes the highest-priority ready, unexpired item in the list as the one to show.
        mListOpenAd.sortByDescending { it.priority }
        // Uses the same readiness and 24-hour rule as isAdAvailable but applies no priority
        // filter, so an item with priority 0 can be picked here.
        val firstOrNull = mListOpenAd.firstOrNull {
            it.loadedAd?.isReady == true && wasLoadTimeLessThanNHoursAgo(24, it.loadedTime)
        }
        val ad = firstOrNull?.loadedAd
        if (firstOrNull == null || ad == null) {
            Analytics.tertiaryInstance.trackAllAds(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ADS_NOT_EXIST,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                adsNetwork
            )
            if (showAdsCallback != null) {
                (showAdsCallback as ActionHolder).clearAdActions()
            }
            return
        }
        jm?.invoke()
        // Passes the item's stored adsId value, which fetchAd set from the load's startTime.
        Analytics.tertiaryInstance.trackAllAds(
            activity, ActionAdsName.OPEN, StatusAdsResult.START_SHOW,
            trackingScreen, ActionWithAds.SHOW_ADS, adsNetwork, firstOrNull.adsId
        )
        "AppOpenMax Will show priority=${firstOrNull.priority}"
        // The item leaves the list before showAd, so neither isAdAvailable nor a later call can
        // pick the same ad again. runCatching drops any exception thrown by the removal.
        runCatching {
            mListOpenAd.remove(firstOrNull)
        }
        ad.showAd()
    }

    companion object {
        private const val LOG_TAG = "AppOpenMax"
        private lateinit var instance: AppOpenMax

        @Synchronized
        fun getInstance(myApplication: ShadowApplication): AppOpenMax {
            if (!::instance.isInitialized) {
                instance = AppOpenMax(WeakReference<Context>(myApplication))
            }
            return instance
        }
    }
}
