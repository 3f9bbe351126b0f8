/*
 * Base holder for app-open ads of type T, keeping the loading state, ad id, loaded ads list,
 * callbacks and a showing flag. Calling setShowingAd(true) posts a main-thread reset that clears
 * the flag after 60 seconds unless it is set again. Subclasses decide whether an ad is available.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import app.support.Marker7
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.support.AdsLoadCallback
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date

abstract class BaseOpenAds<T>(val context: WeakReference<Context>) {

    var mIsLoadingAds: Boolean = false

    var mAdsId: String = ""

    val mListOpenAd: ArrayList<T> = arrayListOf()

    /**
     * Built on first use and bound to the main looper, so the reset runnable always runs on the
     * main thread.
     */
    private val mAdsLoadingHandler: Lazy<Handler?> =
        lazy {
            Handler(Looper.getMainLooper())
        }

    internal var isShowingAd: Boolean = false

    private var mAdsLoadingRunner: Runnable = object : Runnable {
        override fun run() {
            setShowingAd(false)
        }
    }

    private fun getMAdsLoadingHandler(): Handler? {
        return mAdsLoadingHandler.value
    }

    var mShowAdsCallback: Marker7? = null

    var mLoadCallback: AdsLoadCallback? = null

    var mHasBidFirstAds = false

    fun isShowingAd(): Boolean {
        return isShowingAd
    }

    fun setShowingAd(isShowingAd: Boolean) {
        // While an ad is showing, the flag is reset automatically after one minute
        if (isShowingAd) {
            // Removing before posting restarts the timer, so repeated true calls leave one pending
            // reset, timed from the latest call.
            getMAdsLoadingHandler()?.removeCallbacks(mAdsLoadingRunner)
            getMAdsLoadingHandler()?.postDelayed(mAdsLoadingRunner, 60 * 1000)
        } else {
            getMAdsLoadingHandler()?.removeCallbacks(mAdsLoadingRunner)
        }
        this.isShowingAd = isShowingAd
    }

    abstract fun isAdAvailable(isBid: Boolean = false): Boolean

    /**
     * With loadTime two hours ago and numHours 4, the difference 7,200,000 is below 14,400,000, so
     * this returns true. Exactly equal returns false.
     */
    fun wasLoadTimeLessThanNHoursAgo(numHours: Long, loadTime: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    companion object {
        private const val LOG_TAG = "BaseOpenAds"

        private var instance: AppOpenController? = null
    }
}
