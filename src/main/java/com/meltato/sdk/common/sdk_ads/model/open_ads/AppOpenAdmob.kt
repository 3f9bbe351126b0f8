/*
 * Loads and shows app-open ads through the Google Mobile Ads AppOpenAd API. getInstance caches one
 * instance for the application. Loading starts from loadFirstAds or loadInAppAds. These read
 * remote open-ad settings and pick a parallel, sequential or single-unit path. Every path first
 * checks the purchase flags, an already cached ad and the shared mIsLoadingAds flag, then calls
 * AppOpenAd.load with a callback object that is handed this instance. Showing reads the inherited
 * mListOpenAd, counts only entries loaded within 24 hours, throttles against
 * AdsManager.instance.lastShowAdsTime and reports each outcome through Analytics.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import app.support.Marker7
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.support.AdsManager
import app.support.AdjustActivityCallbacks
import app.support.AdsLoadCallback
import app.support.Analytics
import app.support.BooleanHolder
import app.support.IntHolder
import app.support.SharedPrefsManager
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsCheckLoadedItem
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsType
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.tencent.shadow.core.runtime.ShadowActivity
import com.tencent.shadow.core.runtime.ShadowApplication
import java.lang.ref.WeakReference

/**
 * mContext is held weakly, so the load paths re-read it with get() and end the request with a
 * failure when it has been cleared; showing uses the passed activity instead.
 */
class AppOpenAdmob(internal val mContext: WeakReference<Context>) : BaseOpenAds<OpenAdsLoadedItem<AppOpenAd>>(
    mContext
) {

    companion object {
        private var instance: AppOpenAdmob? = null

        @Synchronized
        fun getInstance(myApplication: ShadowApplication): AppOpenAdmob {
            return instance ?: AppOpenAdmob(WeakReference(myApplication)).also { instance = it }
        }

        private const val LOG_TAG = "AppOpenManager"
    }

    /**
     * An entry counts only if it holds an ad, was loaded less than 24 hours ago and, when checkBid
     * is true while first-ad bidding is active, has a priority above zero. Example: one ad of
     * priority 0 loaded an hour ago gives true for checkBid = false but false for checkBid = true
     * once mHasBidFirstAds is set.
     */
    override fun isAdAvailable(checkBid: Boolean): Boolean {
        return mListOpenAd.any {
            it.loadedAd != null
                    && wasLoadTimeLessThanNHoursAgo(
                24, it.loadedTime
            )
                    && !(checkBid && mHasBidFirstAds && it.priority <= 0)
        }
    }


    /**
     * Runs exactly one of the two actions; the loading branch below happens before notShowAction.
     */
    private fun checkShowAds(
        showAction: () -> Unit,
        notShowAction: () -> Unit,
        trackingScreen: String
    ) {
        // The purchase flags are re-read on every check, so setting either one blocks even an ad
        // that is already loaded.
        if (!isShowingAd() && isAdAvailable() && !SharedPrefsManager.getInstance().getBoolean(
                "KEY_APP_REMOVE_ADS", false
            ) && !SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            showAction.invoke()
        } else {
            // A refill starts only when nothing usable is cached. When the ad was blocked because
            // another is showing or a purchase flag is set, no load starts. ignoreWhenExistAds =
            // true reaches the load paths as isCallOnLoaded and suppresses the EXIST report.
            if (!isAdAvailable()) {
                loadInAppAds(mAdsId, true, trackingScreen)
            }
            notShowAction.invoke()
        }
    }

    /**
     * Requests every unit in priorityList at once. Each one reports to its own
     * AppOpenAdmobFetAdsParallelCallback. callbackAds receives a short reason string whenever the
     * call ends early.
     */
    private fun fetAdsParallel(
        adsId: String,
        trackingScreen: String,
        isCallOnLoaded: Boolean,
        priorityList: List<OpenAdsItemDetails>,
        loadCallback: AdsLoadCallback?,
        callbackAds: (String) -> Unit,
    ) {
        val context = mContext.get()

        if (context == null) {
            loadCallback?.onAdsLoadFail(false)
            callbackAds.invoke("context null")
            return
        }

        // The network label comes from the id prefix. "ca-app-pub-…" gives AD_MOB, any other
        // non-blank id gives AD_MANAGER, and a blank id gives "unknown". A blank id also leaves
        // mAdsId untouched.
        val adNetwork = if (adsId.isBlank()) {
            "unknown"
        } else {
            mAdsId = adsId
            if (adsId.startsWith("ca-app-pub")) {
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        }

        // This one timestamp is passed to every later report and callback of this round, so all of
        // them measure from the same start.
        val startTime = System.currentTimeMillis()
        Analytics.tertiaryInstance.trackAllAds(
            AdjustActivityCallbacks.utils.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adNetwork,
            startTime
        )

        // Paying users get a PURCHASED report and a failed load without any network request.
        if (SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) ||
            SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            Analytics.tertiaryInstance.trackAllAds(
                AdjustActivityCallbacks.utils.getAppContext(),
                ActionAdsName.OPEN,
                StatusAdsResult.PURCHASED,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adNetwork,
                startTime
            )
            loadCallback?.onAdsLoadFail(false)
            callbackAds.invoke("vip_user")
            return
        }

        // Uses the bid form of the availability check, so a cached ad of priority 0 or below does
        // not stop a bid round while first-ad bidding is active.
        if (isAdAvailable(true)) {
            if (!isCallOnLoaded) {
                Analytics.tertiaryInstance.trackAllAds(
                    AdjustActivityCallbacks.utils.getAppContext(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adNetwork,
                    startTime
                )
                loadCallback?.onAdsLoadFail(true)
            }
            callbackAds.invoke("exist_ads")
            return
        } else if (mIsLoadingAds) {
            loadCallback?.onAdsLoadFail(false)
            callbackAds.invoke("other_ads_loading")
            return
        }

        // Set before any request is made, so calls that arrive while these loads are in flight
        // take the branch above.
        mIsLoadingAds = true
        Analytics.tertiaryInstance.trackAllAds(
            AdjustActivityCallbacks.utils.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adNetwork,
            startTime
        )

        // These holders and listLoaded are created fresh per call and given to every unit's
        // callback, so all callbacks of one round share one counter, one flag and one list;
        // priorityItemSize tells them how many units were requested.
        val countAdsLoadFail = IntHolder()
        val listLoaded = ArrayList<OpenAdsCheckLoadedItem>()
        val priorityItemSize = priorityList.size
        val request = AdRequest.Builder().build()
        val isRootShow = BooleanHolder()
        // All ad units are requested at once, highest priority first
        priorityList.sortedByDescending { it.priority }.forEach { commonAdsItemDetails ->
            listLoaded.add(
                OpenAdsCheckLoadedItem(
                    commonAdsItemDetails.idAds, false, false
                )
            )
            // Each unit gets its own callback object but reuses the single AdRequest built above.
            AppOpenAd.load(
                context,
                commonAdsItemDetails.idAds,
                request,
                1,
                AppOpenAdmobFetAdsParallelCallback(
                    countAdsLoadFail,
                    listLoaded,
                    priorityItemSize,
                    this@AppOpenAdmob,
                    isRootShow,
                    callbackAds,
                    loadCallback,
                    trackingScreen,
                    adNetwork,
                    startTime,
                    commonAdsItemDetails,
                    context
                )
            )
        }
    }


    /**
     * Same gate as the parallel path, but the units are tried one at a time through preLoadAdNext.
     * The context is not checked here; each step of preLoadAdNext checks it instead.
     */
    private fun fetAdsSequent(
        adsId: String,
        trackingScreen: String,
        isCallOnLoaded: Boolean,
        priorityList: List<OpenAdsItemDetails>,
        loadCallback: AdsLoadCallback?,
        callbackAds: (String) -> Unit,
    ) {

        val adNetwork = if (adsId.isBlank()) {
            "unknown"
        } else {
            mAdsId = adsId
            if (adsId.startsWith("ca-app-pub")){
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        }

        val startTime = System.currentTimeMillis()
        Analytics.tertiaryInstance.trackAllAds(
            AdjustActivityCallbacks.utils.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adNetwork,
            startTime
        )

        if (SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) ||
            SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            Analytics.tertiaryInstance.trackAllAds(
                AdjustActivityCallbacks.utils.getAppContext(),
                ActionAdsName.OPEN,
                StatusAdsResult.PURCHASED,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adNetwork,
                startTime
            )
            // Here callbackAds runs before loadCallback, the reverse of the other paths.
            callbackAds.invoke("vip_user")
            loadCallback?.onAdsLoadFail(false)
            return
        }

        if (isAdAvailable(true)) {
            if (!isCallOnLoaded) {
                Analytics.tertiaryInstance.trackAllAds(
                    AdjustActivityCallbacks.utils.getAppContext(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adNetwork,
                    startTime
                )
                loadCallback?.onAdsLoadFail(true)
            }
            callbackAds.invoke("exist_ads")
            return
        } else if (mIsLoadingAds) {
            callbackAds.invoke("other_ads_loading")
            return
        }

        mIsLoadingAds = true
        Analytics.tertiaryInstance.trackAllAds(
            AdjustActivityCallbacks.utils.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adNetwork,
            startTime
        )

        val request = AdRequest.Builder().build()
        // Highest priority is tried first. Example: priorities 1, 5, 3 are tried as 5, 3, 1.
        val sortedList = priorityList.sortedByDescending { it.priority }

        // The iterator carries the position in the list across the asynchronous steps.
        preLoadAdNext(sortedList.iterator(), request, loadCallback, trackingScreen, adNetwork, startTime, callbackAds)

    }

    /**
     * The loadCallback received here is the PreLoadAdNextCallback built by preLoadAdNext. That
     * callback wraps the caller's callback together with the iterator, so the result of this one
     * unit can lead to the next step.
     */
    private fun loadAdsNext(itemAds : OpenAdsItemDetails, request : AdRequest, loadCallback: AdsLoadCallback?,
                            trackingScreen: String,adNetwork: String, startTime: Long, context: Context,
                            ) {
        AppOpenAd.load(
            context,
            itemAds.idAds,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            LoadAdsNextCallback(
                this,
                loadCallback,
                itemAds,
                trackingScreen, adNetwork, startTime, context
            )
        )
    }

    // Loads the ad units one after another until one succeeds or the list runs out
    internal fun preLoadAdNext(
        priorityListIterator: Iterator<OpenAdsItemDetails>,
        request: AdRequest,
        loadCallback: AdsLoadCallback?,
        trackingScreen: String,
        adNetwork: String,
        startTime: Long,
        callbackAds: (String) -> Unit,
    ) {
        // An empty or used-up list ends the round with "load_fail".
        if (priorityListIterator.hasNext()) {
            // The context is re-read at every step, so a context cleared partway through stops the
            // sequence.
            val context = mContext.get()
            if (context == null) {
                loadCallback?.onAdsLoadFail(false)
                callbackAds.invoke("context null")
                return
            } else {
                // next() consumes the entry, so a later call continues with the following unit
                // rather than retrying this one.
                val itemAds = priorityListIterator.next()
                loadAdsNext(itemAds, request,
                    PreLoadAdNextCallback(
                        loadCallback,
                        callbackAds,
                        this,
                        priorityListIterator,
                        request,trackingScreen, adNetwork, startTime
                    )
                    , trackingScreen, adNetwork, startTime, context)
            }
        } else {
            callbackAds.invoke("load_fail")
            loadCallback?.onAdsLoadFail(false)
        }
    }


    /**
     * Request an ad.
     */
    fun fetchAd(
        adsId: String,
        isCallOnLoaded: Boolean = false,
        trackingScreen: String
    ) {
        // Reports only through the shared mLoadCallback and the AppOpenAdmobFetchAdCallback built
        // below. Unlike fetchAdNormal, it never sets mIsLoadingAds, and a load already running
        // ends the call silently.
        val context = mContext.get()

        if (context == null) {
            mLoadCallback?.onAdsLoadFail(false)
            return
        }

        val adNetwork = if (adsId.isBlank()) {
            "unknown"
        } else {
            mAdsId = adsId
            if (adsId.startsWith("ca-app-pub")){
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        }

        val startTime = System.currentTimeMillis()
        Analytics.tertiaryInstance.trackAllAds(
            AdjustActivityCallbacks.utils.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adNetwork,
            startTime
        )

        if (SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) ||
            SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            Analytics.tertiaryInstance.trackAllAds(
                AdjustActivityCallbacks.utils.getAppContext(),
                ActionAdsName.OPEN,
                StatusAdsResult.PURCHASED,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adNetwork,
                startTime
            )
            mLoadCallback?.onAdsLoadFail(false)
            return
        }

        // This is the no-argument form of the availability check, so the bid rule on priority is
        // not applied here.
        if (isAdAvailable()) {
            if (!isCallOnLoaded) {
                Analytics.tertiaryInstance.trackAllAds(
                    AdjustActivityCallbacks.utils.getAppContext(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adNetwork,
                    startTime
                )
                mLoadCallback?.onAdsLoadFail(true)
            }
            return
        }

        // The blank id is checked only after the cached-ad check, so a blank id with a cached ad
        // still ends as EXIST; this report carries "unknown" as its network.
        if (adsId.isBlank()) {
            Analytics.tertiaryInstance.trackAllAds(
                AdjustActivityCallbacks.utils.getAppContext(),
                ActionAdsName.OPEN,
                StatusAdsResult.ID_ADS_BLANK,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adNetwork,
                startTime
            )
            mLoadCallback?.onAdsLoadFail(false)
            return
        } else if (mIsLoadingAds) {
            return
        }

        Analytics.tertiaryInstance.trackAllAds(
            AdjustActivityCallbacks.utils.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adNetwork,
            startTime
        )

        val loadCallback: AppOpenAd.AppOpenAdLoadCallback =
            AppOpenAdmobFetchAdCallback(
                this,
                adNetwork,
                trackingScreen,
                startTime
            )
        val request = AdRequest.Builder().build()
        // The id is trimmed for the request, while mAdsId keeps the untrimmed value.
        AppOpenAd.load(
            context,
            adsId.trim(),
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
    }

    /**
     * This is the single-unit load that the settings-driven paths fall back to. It has the same
     * gate as fetchAd but also reports through loadCallback and callbackAds, and it claims
     * mIsLoadingAds before loading.
     */
    fun fetchAdNormal(
        adsId: String,
        isCallOnLoaded: Boolean = false,
        trackingScreen: String,
        loadCallback: AdsLoadCallback?,
        callbackAds: (String) -> Unit,
    ) {
        val context = mContext.get()

        if (context == null) {
            loadCallback?.onAdsLoadFail(false)
            callbackAds.invoke("context null")
            return
        }

        val adNetwork = if (adsId.isBlank()) {
            "unknown"
        } else {
            mAdsId = adsId
            if (adsId.startsWith("ca-app-pub")){
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        }

        val startTime = System.currentTimeMillis()
        Analytics.tertiaryInstance.trackAllAds(
            AdjustActivityCallbacks.utils.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adNetwork,
            startTime
        )

        if (SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) ||
            SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            Analytics.tertiaryInstance.trackAllAds(
                AdjustActivityCallbacks.utils.getAppContext(),
                ActionAdsName.OPEN,
                StatusAdsResult.PURCHASED,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adNetwork,
                startTime
            )
            loadCallback?.onAdsLoadFail(false)
            callbackAds.invoke("vip_user")
            return
        }

        if (isAdAvailable()) {
            if (!isCallOnLoaded) {
                Analytics.tertiaryInstance.trackAllAds(
                    AdjustActivityCallbacks.utils.getAppContext(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adNetwork,
                    startTime
                )
                loadCallback?.onAdsLoadFail(true)
            }
            // With isCallOnLoaded true, the EXIST report and the loadCallback notice are skipped,
            // but callbackAds still learns why nothing loaded.
            callbackAds.invoke("exist_ads")
            return
        }

        // A blank id fails here with "id_ads_empty" before any request, and only when no ad is
        // cached.
        if (adsId.isBlank()) {
            Analytics.tertiaryInstance.trackAllAds(
                AdjustActivityCallbacks.utils.getAppContext(),
                ActionAdsName.OPEN,
                StatusAdsResult.ID_ADS_BLANK,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adNetwork,
                startTime
            )
            loadCallback?.onAdsLoadFail(false)
            callbackAds.invoke("id_ads_empty")
            return
        } else if (mIsLoadingAds) {
            loadCallback?.onAdsLoadFail(false)
            callbackAds.invoke("other_ads_loading")
            return
        }

        // This is claimed after every early return, so a call that never loads never holds the
        // flag.
        mIsLoadingAds = true
        Analytics.tertiaryInstance.trackAllAds(
            AdjustActivityCallbacks.utils.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adNetwork,
            startTime
        )

        // FetchAdNormalCallback receives both caller callbacks and the same startTime used in the
        // reports above.
        val adLoadCallback: AppOpenAd.AppOpenAdLoadCallback =
            FetchAdNormalCallback(
                this,
                loadCallback,
                callbackAds,
                trackingScreen,
                adNetwork,
                startTime
            )
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            context,
            adsId.trim(),
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            adLoadCallback
        )
    }

    /**
     * Shows a cached ad after a short delay, or starts a refill when none is cached.
     * millisecondsInFuture is the minimum gap since the last shown ad.
     */
    fun loadAndShowAds(
        activity: ShadowActivity,
        adsId: String,
        millisecondsInFuture: Long,
        trackingScreen: String = "in_app",
        loadCallback: AdsLoadCallback? = null,
        showAdsCallback: Marker7? = null
    ) {
        // mAdsId is stored even when blank; a blank id is labelled AD_MANAGER here, because only
        // the prefix is tested.
        mAdsId = adsId
        val adsName = if (adsId.startsWith("ca-app-pub")) {
            AdsName.AD_MOB.value
        } else {
            AdsName.AD_MANAGER.value
        }
        if (isAdAvailable()) {
            if (activity.isDestroyed || activity.isFinishing) {
                Analytics.tertiaryInstance.trackAllAds(
                    activity,
                    ActionAdsName.OPEN,
                    StatusAdsResult.ACTIVITY_DESTROY,
                    trackingScreen,
                    ActionWithAds.LOAD_AND_SHOW_ADS,
                    adsName
                )
                loadCallback?.onAdsLoadFail(false)
                return
            }
            // Throttle check. Example: the last ad was shown 400 ms ago and millisecondsInFuture
            // is 1000, so 400 < 1000 and the load is reported as ADS_LOAD_FAST and failed.
            if (System.currentTimeMillis() - AdsManager.instance.lastShowAdsTime < millisecondsInFuture) {
                Analytics.tertiaryInstance.trackAllAds(
                    activity,
                    ActionAdsName.OPEN,
                    StatusAdsResult.ADS_LOAD_FAST,
                    trackingScreen,
                    ActionWithAds.LOAD_AND_SHOW_ADS,
                    adsName
                )
                loadCallback?.onAdsLoadFail(false)
                return
            }
            // onAdsLoaded is reported before the show is attempted, so the caller hears success
            // even if the delayed check below then declines to show.
            loadCallback?.onAdsLoaded()
            val handler = Handler(Looper.getMainLooper())
            // After 200 ms the main-thread task runs checkShowAds, which re-reads the showing
            // state, the cache and the purchase flags, because any of them may change during the
            // delay.
            handler.postDelayed({
                checkShowAds({
                    showAdIfAvailable(activity, millisecondsInFuture, trackingScreen, showAdsCallback, null)
                }, {
                    Analytics.tertiaryInstance.trackAllAds(
                        activity,
                        ActionAdsName.OPEN,
                        StatusAdsResult.ADS_NOT_VALID,
                        trackingScreen,
                        ActionWithAds.LOAD_AND_SHOW_ADS,
                        adsName
                    )
                    // When the show is declined, the caller's pending ad actions are cleared
                    // through clearAdActions.
                    showAdsCallback?.clearAdActions()
                }, trackingScreen)
            }, 200L)
        } else {
            Analytics.tertiaryInstance.trackAllAds(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ADS_NOT_EXIST,
                trackingScreen,
                ActionWithAds.LOAD_AND_SHOW_ADS,
                adsName
            )
            // ignoreWhenExistAds is true, so if another path fills the cache first, this refill
            // ends without an EXIST report.
            loadInAppAds(adsId, true, trackingScreen)
            loadCallback?.onAdsLoadFail(false)
        }
    }

    /**
     * Chooses the load path for the first open ad from the adsBid list and firstAdsMode in the
     * remote settings. It is the only method shown that sets mHasBidFirstAds, which controls the
     * bid rule in isAdAvailable(true).
     */
    fun loadFirstAds(
        adsId : String,
        ignoreWhenExistAds: Boolean = false,
        trackingScreen: String) {
        val startLoadTime =
            System.currentTimeMillis()
        // The choice runs inside the getOpenAdsDetails callback, so this method returns before any
        // load starts. startLoadTime is taken before the settings are read.
        AdsManager.instance.getOpenAdsDetails { openAdsDetails ->
            val bidList = openAdsDetails?.adsBid ?: emptyList()
            // Bidding needs at least two ad units and a mode other than normal
            if (openAdsDetails?.firstAdsMode != OpenAdsType.NORMAL.value && bidList.size >= 2) {
                if (openAdsDetails?.firstAdsMode == OpenAdsType.PARALLEL.value) {
                    mHasBidFirstAds = true
                    // ignoreWhenExistAds is passed through as isCallOnLoaded.
                    fetAdsParallel(adsId, trackingScreen, ignoreWhenExistAds, bidList, mLoadCallback, FirstAdsCustom1Tracker(this, startLoadTime))
                } else if (openAdsDetails?.firstAdsMode == OpenAdsType.SEQUENTIALLY.value) {
                    mHasBidFirstAds = true
                    fetAdsSequent(adsId, trackingScreen, ignoreWhenExistAds, bidList, mLoadCallback, FirstAdsCustom2Tracker(this, startLoadTime))
                } else {
                    // A mode that is neither normal, parallel nor sequential falls back to a
                    // single-unit load, and mHasBidFirstAds keeps its previous value.
                    fetchAdNormal(adsId, ignoreWhenExistAds, trackingScreen, mLoadCallback, FirstAdsNormalBidTracker(this, startLoadTime))
                }
            } else {
                // Null settings give an empty bid list, so this branch also covers missing
                // settings.
                mHasBidFirstAds = false
                fetchAdNormal(adsId, ignoreWhenExistAds, trackingScreen, mLoadCallback, FirstAdsNormalTracker(this, startLoadTime))
            }
        }
    }


    /**
     * Same selection as loadFirstAds, but it uses adsBidInApp and inAppAdsMode and never changes
     * mHasBidFirstAds. Bid checks during in-app loads therefore follow whatever the last
     * loadFirstAds decided.
     */
    fun loadInAppAds(
        adsId : String,
        ignoreWhenExistAds: Boolean = false,
        trackingScreen: String) {
        val startLoadTime =
            System.currentTimeMillis()
        AdsManager.instance.getOpenAdsDetails { openAdsDetails ->
            val bidList = openAdsDetails?.adsBidInApp ?: emptyList()
            // Bidding needs at least two ad units and a mode other than normal
            if (openAdsDetails?.inAppAdsMode != OpenAdsType.NORMAL.value && bidList.size >= 2) {
                if (openAdsDetails?.inAppAdsMode == OpenAdsType.PARALLEL.value) {
                    fetAdsParallel(adsId, trackingScreen, ignoreWhenExistAds, bidList, mLoadCallback, InAppAdsCustom1Tracker(this, startLoadTime))
                } else if (openAdsDetails?.inAppAdsMode == OpenAdsType.SEQUENTIALLY.value) {
                    fetAdsSequent(adsId, trackingScreen, ignoreWhenExistAds, bidList, mLoadCallback, InAppAdsCustom2Tracker(this, startLoadTime))
                } else {
                    fetchAdNormal(adsId, ignoreWhenExistAds, trackingScreen, mLoadCallback, InAppAdsNormalTracker(this, startLoadTime))
                }
            } else {
                // The non-bid fallback uses LoadInAppTimeTracker, while an unrecognised mode above
                // uses InAppAdsNormalTracker.
                fetchAdNormal(adsId, ignoreWhenExistAds, trackingScreen, mLoadCallback, LoadInAppTimeTracker(this, startLoadTime))
            }
        }
    }

    /**
     * The checks run in order: activity alive, throttle gap, any usable ad. Each failed check
     * reports, clears the caller's ad actions and returns. callbackShow runs only when an ad is
     * actually about to be shown.
     */
    fun showAdIfAvailable(
        activity: ShadowActivity,
        millisecondsInFuture: Long = 1000L,
        trackingScreen: String = "in_app",
        callbackAds: Marker7? = null,
        callbackShow: (() -> Unit)?
    ) {

        // This holder is shared by the full-screen callback and the timeout task below; this
        // method itself never sets it.
        val hasShowAds = BooleanHolder()
        // The label comes from mAdsId, the id most recently stored by any load or show, not from
        // the entry that will be shown.
        val adsName = if (mAdsId.startsWith("ca-app-pub")) {
            AdsName.AD_MOB.value
        } else {
            AdsName.AD_MANAGER.value
        }
        Analytics.tertiaryInstance.trackAllAds(
            activity,
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_SHOW,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName
        )
        // A destroyed or finishing activity cannot host the full-screen ad, so the show ends
        // before the throttle or cache is looked at.
        if (activity.isDestroyed || activity.isFinishing) {
            Analytics.tertiaryInstance.trackAllAds(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ACTIVITY_DESTROY,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                adsName
            )
            callbackAds?.clearAdActions()
            return
        }

        // Same gap rule as loadAndShowAds, with a default of 1000 ms, reported here as
        // ADS_SHOW_FAST.
        if (System.currentTimeMillis() - AdsManager.instance.lastShowAdsTime < millisecondsInFuture) {
            Analytics.tertiaryInstance.trackAllAds(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ADS_SHOW_FAST,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                adsName
            )
            callbackAds?.clearAdActions()
            return
        }

        // This is the no-argument availability check, and the selection below also ignores
        // priority, so a priority-0 ad can be shown even while bidding is active.
        if (!isAdAvailable()) {
            Analytics.tertiaryInstance.trackAllAds(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ADS_NOT_EXIST,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                adsName
            )
            callbackAds?.clearAdActions()
            return
        }
        // Sorting puts the highest-priority entry first. The chosen entry is the first one that
        // holds an ad loaded less than 24 hours ago, as isAdAvailable checks.
        if (mListOpenAd.size > 1) {
            // The sort reorders the shared mListOpenAd in place, so later readers see it in
            // priority order too.
            mListOpenAd.sortByDescending { it.priority }
        }
        val loadedAdsItem = mListOpenAd.firstOrNull {
            it.loadedAd != null && wasLoadTimeLessThanNHoursAgo(24, it.loadedTime)
        }
        // With no such entry the show is abandoned and reported as not existing.
        if (loadedAdsItem?.loadedAd == null) {
            Analytics.tertiaryInstance.trackAllAds(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ADS_NOT_EXIST,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                adsName
            )
            callbackAds?.clearAdActions()
            return
        }

        // callbackShow runs before the START_SHOW report and before show() is called.
        callbackShow?.invoke()

        Analytics.tertiaryInstance.trackAllAds(
            activity,
            ActionAdsName.OPEN,
            StatusAdsResult.START_SHOW,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName,
            loadedAdsItem.adsId
        )

        // The callback receives the chosen entry, the shared holder and this instance, so
        // full-screen events can be tied to this exact ad.
        val fullScreenCallback: FullScreenContentCallback =
            AppOpenFullScreenCallback(
                hasShowAds,
                activity,
                trackingScreen,
                adsName,
                loadedAdsItem,
                this,
                callbackAds
            )

        // The callback is attached before show() so that no full-screen event is missed.
        loadedAdsItem.loadedAd?.fullScreenContentCallback = fullScreenCallback
        loadedAdsItem.loadedAd?.show(activity)

        // Report a timeout if the ad has not been shown within five seconds
        val handler = Handler(Looper.getMainLooper())
        // Five seconds after show(), if nothing has set hasShowAds.flag, a TIME_OUT is reported
        // twice (as an event and as a result) and the caller's ad actions are cleared.
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (!hasShowAds.flag) {
                    Analytics.tertiaryInstance.trackAllAds(
                        AdjustActivityCallbacks.utils.getAppContext(),
                        ActionAdsName.OPEN,
                        StatusAdsResult.TIME_OUT,
                        trackingScreen,
                        ActionWithAds.SHOW_ADS,
                        adsName,
                        loadedAdsItem.adsId
                    )
                    Analytics.tertiaryInstance.trackAdsResult(
                        AdjustActivityCallbacks.utils.getAppContext(),
                        ActionAdsName.OPEN,
                        StatusAdsResult.TIME_OUT,
                        adsName,
                        trackingScreen
                    )
                    callbackAds?.clearAdActions()
                }
            }
        }, 5000L)
    }
}
