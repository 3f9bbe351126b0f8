/*
 * Keeps a single controller that owns one AppOpenMax and one AppOpenAdmob wrapper, both built from
 * the same weak context, and sends load, availability and show requests to one of them based on
 * the adsName of the item passed in. mCurrentAdsName records which network the last first-load
 * went to, so isAdAvailable with registerBaseOnCurrent can check just that one. loadInAppAds sets
 * it to "default_ads", after which that check accepts either network. Callbacks set here are
 * copied into both wrappers. showAdIfAvailable throttles attempts with mLastTimeShowOpenAds,
 * starts a load instead of a show when no ad is ready, and otherwise hands off to the chosen
 * wrapper.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import android.content.Context
import app.support.AdsManager
import app.support.AdsLoadCallback
import app.support.Marker7
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.tencent.shadow.core.runtime.ShadowActivity
import com.tencent.shadow.core.runtime.ShadowApplication
import java.lang.ref.WeakReference

/**
 * The context is held weakly, so get() on it can return null once the context is collected.
 */
class AppOpenController(private val mContext: WeakReference<Context>) {
    private var mMaxAds: AppOpenMax? = null
    private var mAdmobAds: AppOpenAdmob? = null
    /**
     * Set on every show attempt that passes the destroyed and delay checks, even when no ad turns
     * out to be ready; e.g. a value of 10000 and a call at 10500 with timeDelay 1000 gives 500 <
     * 1000, so that call returns early.
     */
    var mLastTimeShowOpenAds: Long = 0
    private var mLoadCallback: AdsLoadCallback? = null
    private var mShowAdsCallback: Marker7? = null
    /**
     * Starts as AD_MOB, so before any first load a registerBaseOnCurrent check looks at Admob
     * only.
     */
    private var mCurrentAdsName = AdsName.AD_MOB.value

    companion object {
        private var instance: AppOpenController? = null
        private const val LOG_TAG = "AppOpenController"

        /**
         * Synchronized so concurrent callers cannot create two instances; initData runs once,
         * right after construction, and later calls ignore their argument.
         */
        @Synchronized
        fun getInstance(myApplication: ShadowApplication): AppOpenController {
            if (instance == null) {
                instance = AppOpenController(WeakReference(myApplication))
                instance?.initData()
            }
            return instance!!
        }
    }

    /**
     * Both wrappers are null until this runs, so every check here returns false and every load or
     * show does nothing before it.
     */
    fun initData() {
        mMaxAds = AppOpenMax(mContext)
        mAdmobAds = AppOpenAdmob(mContext)
    }

    fun isAdAdmobAvailable(force: Boolean = false): Boolean {
        return mAdmobAds?.isAdAvailable(force) ?: false
    }

    // With registerBaseOnCurrent, only the network that loaded last is checked
    fun isAdAvailable(force: Boolean = false, registerBaseOnCurrent: Boolean = false): Boolean {
        return if (registerBaseOnCurrent) {
            when (mCurrentAdsName) {
                AdsName.AD_MOB.value -> isAdAdmobAvailable(force)
                AdsName.AD_MAX.value -> isAdMaxAvailable(force)
                else -> mAdmobAds?.isAdAvailable(force) ?: false || mMaxAds?.isAdAvailable(force) ?: false
            }
        } else {
            // Elvis binds tighter than ||, so Admob is asked first and Max is asked only when
            // Admob reports no ad.
            mAdmobAds?.isAdAvailable(force) ?: false || mMaxAds?.isAdAvailable(force) ?: false
        }
    }

    fun isAdMaxAvailable(force: Boolean = false): Boolean {
        return mMaxAds?.isAdAvailable(force) ?: false
    }

    fun isShowingAd(): Boolean {
        return mMaxAds?.isShowingAd ?: false || mAdmobAds?.isShowingAd ?: false
    }

    fun loadAndShowAds(
        activity: ShadowActivity,
        itemAds: OpenAdsItemDetails? = null,
        timeDelay: Long,
        trackingScreen: String = "in_app",
        isSplash: Boolean,
        callback: AdsLoadCallback? = null,
        showCallback: Marker7? = null
    ) {
        // Forwards to showAdIfAvailable with no forceAds action.
        showAdIfAvailable(activity, timeDelay, trackingScreen, itemAds, showCallback, isSplash, null)
    }

    fun loadFirstAds(
        itemAds: OpenAdsItemDetails,
        isSplash: Boolean = false,
        trackingScreen: String
    ) {
        // Any adsName other than AD_MAX, including an unknown one, goes to Admob.
        if (itemAds.adsName == AdsName.AD_MAX.value) {
            mMaxAds?.fetchAd(itemAds.idAds, isSplash, trackingScreen)
            mCurrentAdsName = AdsName.AD_MAX.value
        } else {
            mAdmobAds?.loadFirstAds(itemAds.idAds, isSplash, trackingScreen)
            mCurrentAdsName = AdsName.AD_MOB.value
        }
        // Runs whichever branch was taken, so an Admob ad for the AdsManager open-ads id is also
        // requested, with the splash flag true and screen "fm_home".
        mAdmobAds?.fetchAd(AdsManager.instance.openAdsDetails.idAds, true, "fm_home")

    }

    fun loadInAppAds(
        itemAds: OpenAdsItemDetails? = null,
        isSplash: Boolean = false,
        trackingScreen: String,
        forceCheck: Boolean
    ) {
        // With forceCheck true, Max is used whatever the adsName. A null item or id skips the Max
        // fetch, while the Admob branch receives "" for a null item.
        if (forceCheck || itemAds?.adsName == AdsName.AD_MAX.value) {
            itemAds?.idAds?.apply {
                mMaxAds?.fetchAd(this, isSplash, trackingScreen)
            }
        } else {
            mAdmobAds?.loadInAppAds(itemAds?.idAds ?: "", isSplash, trackingScreen)
        }
        mCurrentAdsName = "default_ads"
    }

    /**
     * Stored here and copied into both wrappers; this must run after initData for the wrappers to
     * receive it.
     */
    fun setLoadCallback(callback: AdsLoadCallback?) {
        mLoadCallback = callback
        mMaxAds?.mLoadCallback = callback
        mAdmobAds?.mLoadCallback = callback
    }

    fun setShowAdsCallback(callback: Marker7?) {
        mShowAdsCallback = callback
        mMaxAds?.mShowAdsCallback = callback
        mAdmobAds?.mShowAdsCallback = callback
    }

    fun showAdIfAvailable(
        activity: ShadowActivity,
        timeDelay: Long = 1000,
        trackingScreen: String = "in_app",
        itemAds: OpenAdsItemDetails? = null,
        showCallback: Marker7? = null,
        isSplash: Boolean,
        forceAds: (() -> Unit)?
    ) {
        // Every early exit calls clearAdActions on showCallback, so the caller is released even
        // when nothing is shown.
        if (activity.isDestroyed || activity.isFinishing) {
            showCallback?.clearAdActions()
            return
        }
        // Skip when the previous attempt was less than timeDelay ms ago
        val curTime = System.currentTimeMillis()
        if (curTime - mLastTimeShowOpenAds < timeDelay) {
            showCallback?.clearAdActions()
            return
        }
        mLastTimeShowOpenAds = System.currentTimeMillis()
        if (!isAdAvailable()) {
            showCallback?.clearAdActions()
            // isSplash is passed as forceCheck, so when isSplash is true the reload goes to Max.
            loadInAppAds(itemAds, true, trackingScreen, isSplash)
            return
        }
        // forceAds runs here before any show and is also handed to the wrapper below.
        forceAds?.invoke()
        // Max is used only when the item names Max and Max has an ad; in every other case Admob is
        // asked to show, even when only Max reported an ad.
        if (itemAds?.adsName == AdsName.AD_MAX.value && isAdMaxAvailable()) {
            mMaxAds?.showAdIfAvailable(
                activity,
                timeDelay,
                trackingScreen,
                showCallback,
                forceAds
            )
        } else {
            mAdmobAds?.showAdIfAvailable(
                activity,
                timeDelay,
                trackingScreen,
                showCallback,
                forceAds
            )
        }
    }

}
