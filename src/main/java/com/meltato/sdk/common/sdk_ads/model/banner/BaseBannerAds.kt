/*
 * Defines the shared base for banner ad loaders, whose subclasses supply the load, show and
 * readiness logic. The base keeps two loading flags that clear themselves through one timeout on
 * the main thread, and a list of loaded ad records. It also sizes adaptive banners from the screen
 * width and reports paid events to both Analytics and Adjust. When asked for a backup, it reads
 * the source from AdsManager and either loads an Ad Manager or AdMob banner into a container or
 * reports failure at once to the AdBannerListener.
 */
package com.meltato.sdk.common.sdk_ads.model.banner

import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.ViewGroup
import app.support.AdBannerListener
import app.support.AdsManager
import app.support.Analytics
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.tencent.shadow.core.runtime.ShadowActivity
import java.util.ArrayList

abstract class BaseBannerAds<T> {
    companion object {
        const val LOG_TAG = "BaseBannerAds"

        /**
         * Called from a banner's paid-event callback. It converts the micro-unit value to currency
         * units, sends it to Analytics with the mediation adapter class name ("unknown" when
         * responseInfo is null), then sends the same amount to Adjust under the "admob_sdk"
         * source.
         */
        @JvmStatic fun reportAdManagerRevenue(
            activity: ShadowActivity,
            adId: String,
            adView: AdManagerAdView,
            adValue: AdValue
        ) {
            val adRevenue = AdjustAdRevenue("admob_sdk")
            // The value is in micro-units, so 2500 micros becomes 0.0025 in the given currency
            // code.
            adRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            Analytics.tertiaryInstance.trackPaidAdImpression(
                activity, AdsName.AD_MANAGER, adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
                adId,
                adView.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.BANNER
            )
            Adjust.trackAdRevenue(adRevenue)

        }

        /**
         * Works the same way as reportAdManagerRevenue, but takes a plain AdView and tags the
         * Analytics event as AD_MOB instead of AD_MANAGER.
         */
        @JvmStatic fun reportAdmobRevenue(activity: ShadowActivity, adId: String, adView: AdView, adValue: AdValue) {
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            Analytics.tertiaryInstance.trackPaidAdImpression(
                activity, AdsName.AD_MOB, adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
                adId,
                adView.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.BANNER
            )
            Adjust.trackAdRevenue(adRevenue)
        }
    }

    /**
     * Setting this to true cancels any pending timeout and starts a new 60-second one, so repeated
     * true writes push the reset further out. Setting it to false cancels the timeout. Both flags
     * share one runner, so setting either flag to false also cancels the pending reset for the
     * other.
     */
    var mOnAdsLoading: Boolean = false
        set(value) {
            if (value) {
                mAdsLoadingHandler.removeCallbacks(mAdsLoadingRunner)
                mAdsLoadingHandler.postDelayed(mAdsLoadingRunner, mDelayTimeLoadingAds)
            } else {
                mAdsLoadingHandler.removeCallbacks(mAdsLoadingRunner)
            }
            field = value
        }
    /**
     * Works like mOnAdsLoading and shares the same handler and runner. When the timeout fires,
     * both flags are cleared together.
     */
    var mOnOtherAdsLoading: Boolean = false
        set(value) {
            if (value) {
                mAdsLoadingHandler.removeCallbacks(mAdsLoadingRunner)
                mAdsLoadingHandler.postDelayed(mAdsLoadingRunner, mDelayTimeLoadingAds)
            } else {
                mAdsLoadingHandler.removeCallbacks(mAdsLoadingRunner)
            }
            field = value
        }

    /**
     * Holds loaded ad records that subclasses add and remove. addItemAds does not reject
     * duplicates, so the same record can appear more than once.
     */
    var mListAdsObject = ArrayList<BaseLoadedAdsDto<T>>()

    /**
     * Uses the main looper, so the timeout runner always runs on the UI thread whichever thread
     * set the flag.
     */
    private val mAdsLoadingHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    // Clears both loading flags once the loading timeout has passed
    private val mAdsLoadingRunner = Runnable {
        mOnAdsLoading = false
        mOnOtherAdsLoading = false
    }
    /**
     * Timeout in milliseconds after which a loading flag that was left true is forced back to
     * false.
     */
    private var mDelayTimeLoadingAds = 60000L

    fun addItemAds(item: BaseLoadedAdsDto<T>) {
        mListAdsObject.add(item)
    }

    fun removeItemAds(item: BaseLoadedAdsDto<T>) {
        // ArrayList.remove drops only the first element equal to item. If the item is absent, the
        // list is left unchanged.
        mListAdsObject.remove(item)
    }

    abstract fun loadAds(activity: ShadowActivity, adId: String, listener: AdBannerListener?, screen: String)

    abstract fun loadCustomModeAds(
        activity: ShadowActivity,
        adId: String,
        screen: String,
        listener: AdBannerListener?,
        loadAction: CommonAdsAction,
        showAction: CommonAdsAction
    )

    abstract fun loadAndShowAds(activity: ShadowActivity, adId: String, viewContain: ViewGroup, screen: String, listener: AdBannerListener?)

    /**
     * Callers may leave out reloadOnFailShow, loadAction and showAction. They then default to
     * false, null and null.
     */
    abstract fun showAds(activity: ShadowActivity, viewContain: ViewGroup, screen: String, reloadOnFailShow: Boolean = false, listener: AdBannerListener?, loadAction: CommonAdsAction? = null, showAction: CommonAdsAction? = null)

    abstract fun isAdsReady(force: Boolean): Boolean

    /**
     * Computes an anchored adaptive banner size from the current screen width in dp. It falls back
     * to the standard AdSize.BANNER when the width or density is zero, or when any step throws.
     */
    fun getAdmobAdSize(activity: ShadowActivity): AdSize {
        try {
            val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.display
            } else {
                activity.windowManager?.defaultDisplay
            }
            var outMetrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and above, the system resource metrics are used. The display is
                // queried only if those report a density of zero and a display is available.
                outMetrics = Resources.getSystem().displayMetrics.apply {
                    if (density == 0.0f && display != null) {
                        display.getMetrics(this)
                    }
                }
            } else {
                display?.getMetrics(outMetrics)
            }

            val density = outMetrics.density

            var adWidthPixels = outMetrics.widthPixels.toFloat()
            // A zero width or zero density would make the dp width meaningless or divide by zero,
            // so the fixed banner size is returned instead.
            if (adWidthPixels == 0f || density == 0f) {
                return AdSize.BANNER
            }

            // Converts pixels to dp. For example, 1080 px at density 2.625 gives 411 dp, which is
            // then passed to the adaptive size lookup.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        } catch (e: Exception) {
            return AdSize.BANNER
        }

    }

    /**
     * Chooses a fallback banner from AdsManager's backup configuration by comparing its adsName
     * string. Ad Manager and AdMob sources load a banner into viewContain. FAN, Iron and MAX
     * sources report failure immediately, and any other value triggers no listener call at all.
     */
    fun loadBackUpAds(activity: ShadowActivity, viewContain: ViewGroup, screen: String, mAdsListener: AdBannerListener) {
        val backUpAdsDto = AdsManager.instance.backUpAds
        val adsSource = backUpAdsDto.adsName
        if (adsSource == AdsName.AD_MANAGER.value) {
            // The failure callback passes screen as both the first and third arguments, which
            // matches the shape the listener methods use here.
            val callbackError: () -> Unit = {
                mAdsListener.onAdBannerFailed(screen, AdsName.AD_MANAGER.value, screen) }
            loadBackUpBannerAdManager(activity, viewContain, backUpAdsDto.idAds, screen, mAdsListener, callbackError)
        } else if (adsSource == AdsName.AD_MOB.value) {
            val callbackError: () -> Unit = {
                mAdsListener.onAdBannerFailed(screen, AdsName.AD_MOB.value, screen)
            }
            loadBackUpBannerAdmob(activity, viewContain, backUpAdsDto.idAds, screen, mAdsListener, callbackError)
        } else if (adsSource == AdsName.AD_FAN.value) {
            // These sources have no backup banner loader in this class, so onAdBannerFailed is
            // called right away.
            mAdsListener.onAdBannerFailed(screen, AdsName.AD_FAN.value, screen)
        } else if (adsSource == AdsName.AD_IRON.value) {
            mAdsListener.onAdBannerFailed(screen, AdsName.AD_IRON.value, screen)
        } else if (adsSource == AdsName.AD_MAX.value) {
            mAdsListener.onAdBannerFailed(screen, AdsName.AD_MAX.value, screen)
        }
    }

    /**
     * Builds an AdManagerAdView sized by getAdmobAdSize and starts loading it. The view is added
     * to viewContain only when onAdLoaded fires. Load failures run callErrorAds before logging and
     * tracking.
     */
    private fun loadBackUpBannerAdManager(
        activity: ShadowActivity,
        viewContain: ViewGroup,
        adId: String,
        screen: String,
        listener: AdBannerListener?,
        callErrorAds: () -> Unit,
    ) {
        val adView = AdManagerAdView(activity)
        adView.setAdSize(getAdmobAdSize(activity))
        adView.adUnitId = adId
        val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
        adView.loadAd(adRequest)
        // These listeners are attached after loadAd returns. The SDK delivers its results later
        // through these callbacks, not from inside loadAd.
        adView.setOnPaidEventListener { adValue ->
            reportAdManagerRevenue(activity, adId, adView, adValue)
        }
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                listener?.onAdBannerClicked(screen, AdsName.AD_MOB.value, screen)
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    actionsAds = ActionAdsName.BANNER,
                    status = StatusAdsResult.CLICKED,
                    adsName = AdsName.AD_MOB.value,
                    screen = screen
                )
            }

            override fun onAdClosed() {
                listener?.onAdBannerClose(screen, AdsName.AD_MOB.value, screen)
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    actionsAds = ActionAdsName.BANNER,
                    status = StatusAdsResult.CLOSE,
                    adsName = AdsName.AD_MOB.value,
                    screen = screen
                )
            }

            // callErrorAds runs first, so the caller learns of the failure even if the logging or
            // tracking that follows throws.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                callErrorAds.invoke()
                Log.e("sdk_ads_tag", "Banner: ${StatusAdsResult.LOAD_FAIL}")
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    actionsAds = ActionAdsName.BANNER,
                    status = StatusAdsResult.LOAD_FAIL,
                    adsName = AdsName.AD_MOB.value,
                    screen = screen
                )
            }

            override fun onAdImpression() {
                listener?.onAdImpression(screen, AdsName.AD_MOB.value, screen)
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    actionsAds = ActionAdsName.BANNER,
                    status = StatusAdsResult.IMPRESSION,
                    adsName = AdsName.AD_MOB.value,
                    screen = screen
                )
            }

            // Clears any previous content of the container before adding the new view, so only one
            // banner is shown there. The listener is notified last with an empty first argument.
            override fun onAdLoaded() {
                viewContain.removeAllViews()
                viewContain.addView(adView)
                Log.e("sdk_ads_tag", "Banner: ${StatusAdsResult.LOADED}")
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    actionsAds = ActionAdsName.BANNER,
                    status = StatusAdsResult.LOADED,
                    adsName = AdsName.AD_MOB.value,
                    screen = screen
                )
                listener?.onAdBannerLoaded("", AdsName.AD_MOB.value, screen)
            }

            override fun onAdOpened() {
                listener?.onAdBannerOpened(screen, AdsName.AD_MOB.value, screen)
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    actionsAds = ActionAdsName.BANNER,
                    status = StatusAdsResult.SHOWED,
                    adsName = AdsName.AD_MOB.value,
                    screen = screen
                )
            }
        }
    }

    /**
     * Mirrors loadBackUpBannerAdManager but uses a plain AdView and AdRequest, and routes paid
     * events through reportAdmobRevenue.
     */
    private fun loadBackUpBannerAdmob(
        activity: ShadowActivity,
        viewContain: ViewGroup,
        adId: String,
        screen: String,
        listener: AdBannerListener?,
        callErrorAds: () -> Unit,
    ) {
        val adView = AdView(activity)
        adView.setAdSize(getAdmobAdSize(activity))
        adView.adUnitId = adId
        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.setOnPaidEventListener { adValue ->
            reportAdmobRevenue(activity, adId, adView, adValue)
        }
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                listener?.onAdBannerClicked(screen, AdsName.AD_FAN.value, screen)
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    actionsAds = ActionAdsName.BANNER,
                    status = StatusAdsResult.CLICKED,
                    adsName = AdsName.AD_MOB.value,
                    screen = screen
                )
            }

            override fun onAdClosed() {
                listener?.onAdBannerClose(screen, AdsName.AD_FAN.value, screen)
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    actionsAds = ActionAdsName.BANNER,
                    status = StatusAdsResult.CLOSE,
                    adsName = AdsName.AD_MOB.value,
                    screen = screen
                )
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                callErrorAds.invoke()
                Log.e("sdk_ads_tag", "Banner: ${StatusAdsResult.LOAD_FAIL}")
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    actionsAds = ActionAdsName.BANNER,
                    status = StatusAdsResult.LOAD_FAIL,
                    adsName = AdsName.AD_MOB.value,
                    screen = screen
                )
            }

            override fun onAdImpression() {
                listener?.onAdImpression(screen, AdsName.AD_FAN.value, screen)
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    actionsAds = ActionAdsName.BANNER,
                    status = StatusAdsResult.IMPRESSION,
                    adsName = AdsName.AD_MOB.value,
                    screen = screen
                )
            }

            // Same order as the Ad Manager path: replace the container's children, log, track
            // LOADED, then notify the listener.
            override fun onAdLoaded() {
                viewContain.removeAllViews()
                viewContain.addView(adView)
                Log.e("sdk_ads_tag", "Banner: ${StatusAdsResult.LOADED}")
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    actionsAds = ActionAdsName.BANNER,
                    status = StatusAdsResult.LOADED,
                    adsName = AdsName.AD_MOB.value,
                    screen = screen
                )
                listener?.onAdBannerLoaded("", AdsName.AD_MOB.value, screen)
            }

            override fun onAdOpened() {
                listener?.onAdBannerOpened(screen, AdsName.AD_FAN.value, screen)
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    actionsAds = ActionAdsName.BANNER,
                    status = StatusAdsResult.SHOWED,
                    adsName = AdsName.AD_MOB.value,
                    screen = screen
                )
            }
        }
    }

    /**
     * Decides whether to skip loading by priority when the lowest priority falls far below the
     * highest. It returns true only when highestPriority is at least defaultLowestPriority and the
     * relative drop exceeds defaultMinPercentLoss.
     */
    fun willIgnoreLoadAdsPriority(
        defaultMinPercentLoss: Float = 0.5f,
        defaultLowestPriority: Int = 10,
        highestPriority: Int,
        lowestPriority: Int
    ): Boolean {
        // With the defaults, any highestPriority below 10 returns false without computing a loss.
        // This guard also keeps the divisor from being zero.
        if (highestPriority < defaultLowestPriority) {
            return false
        }
        val percentLoss = try {
            // For example, highest 20 and lowest 5 give 15 / 20 = 0.75, which is above 0.5, so the
            // result is true. Highest 10 and lowest 6 give 0.4, so the result is false.
            val percentLoss = (highestPriority - lowestPriority).toFloat() / highestPriority
            percentLoss
        } catch (e: Throwable) {
            0f
        }
        return percentLoss > defaultMinPercentLoss
    }
}
