/*
 * Places a banner ad from one of several ad networks into a container the caller supplies, and
 * forwards the banner's lifecycle events to both the caller's listener and the shared analytics
 * tracker. The public entry point showBanner dispatches on the configured network name. Google Ad
 * Manager and Audience Network views are built inline, IronSource and AppLovin MAX go through
 * their own loaders, and AdMob is handed to a BannerAdmob helper. When a primary network fails to
 * load, loadBackUpAds reads the backup configuration from AdsManager and tries one backup loader;
 * that loader's own failure is reported to the listener and is not chained any further. Paid-event
 * and revenue callbacks go to the companion's report functions, which send the value to Adjust and
 * to Analytics, and the only state kept across calls is the BannerAdmob helper and the IronSource
 * banner stored on AdsManager.
 */
package com.meltato.sdk.common.sdk_ads.model.banner

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.support.AdBannerListener
import app.support.AdsManager
import app.support.Analytics
import app.support.BannerAdListener2
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import com.tencent.shadow.core.runtime.ShadowActivity

/**
 * One controller keeps one BannerAdmob helper. The other network paths build a fresh view on every
 * call and keep no reference to it, except the IronSource banner, which is held on AdsManager.
 */
class BannerAdsController {
    /**
     * Holds the AdMob helper used by showBanner, loadBannerAdmobCustom and loadDefaultAds. Every
     * access goes through a safe call, so a null value turns those calls into no-ops, and
     * showBanner then reports a failure.
     */
    private var mBannerAdmob: BannerAdmob? = BannerAdmob()

    // Returns null when no usable width or density can be determined.
    private fun getAdmobAdSize(context: Context, adView: View): AdSize? {
        // Stays null unless both a non-zero width and a non-zero density are found, so that the
        // caller's AdSize.BANNER fallback applies.
        var adSize: AdSize? = null
        try {
            // On API 30 and above the context's own display is used. Below that, only a
            // ShadowActivity supplies a window manager here, so any other context leaves display
            // null.
            val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.display
            } else {
                (context as? ShadowActivity)?.windowManager?.defaultDisplay
            }
            // A freshly built DisplayMetrics has zero width and zero density, so if nothing fills
            // it, no adaptive size is produced.
            var outMetrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and above, the system-wide metrics are taken first, and the display is
                // queried only when they report a zero density.
                outMetrics = Resources.getSystem().displayMetrics
                if (outMetrics.density == 0f && display != null) {
                    display.getMetrics(outMetrics)
                }
            } else if (display != null) {
                display.getMetrics(outMetrics)
            }
            val density = outMetrics.density
            // The container's own width is preferred. It is zero before the first layout pass, and
            // in that case the full screen width is used instead.
            var adWidthPixels = adView.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            if (adWidthPixels != 0f && density != 0f) {
                // Pixels are converted to dp because the adaptive size API takes dp. For example,
                // a 1080 px container at density 2.75 gives 392.7, which truncates to 392 dp.
                val adWidth = (adWidthPixels / density).toInt()
                adSize =
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
            }
        } catch (e: Exception) {
        }
        return adSize
    }

    /**
     * Loads the Ad Manager backup banner into viewContain. Unlike the primary Ad Manager path in
     * showBanner, a load failure calls callbackFail and not loadBackUpAds, so the fallback chain
     * ends here.
     */
    private fun loadBackUpBannerAdManager(
        context: Context,
        viewContain: ViewGroup,
        idAds: String,
        screen: String,
        trackingScreen: String,
        bannerEventListener: AdBannerListener,
        callbackFail: () -> Unit
    ) {
        val adView = AdManagerAdView(context)
        // Size and unit id are both set before loadAd, because the Google ads SDK needs them
        // before a load. When no adaptive size can be computed, the fixed 320x50 AdSize.BANNER is
        // used.
        adView.setAdSize(getAdmobAdSize(context, viewContain) ?: AdSize.BANNER)
        adView.adUnitId = idAds
        val adRequest = AdManagerAdRequest.Builder().build()
        adView.loadAd(adRequest)
        // Paid events carry the impression value in micros. They are passed to the companion
        // reporter together with this view, whose responseInfo names the mediation adapter.
        adView.onPaidEventListener = OnPaidEventListener {
            reportLoadBackUpAdManagerPaid(context, idAds, adView, it)
        }

        // Whatever the container holds, including an earlier banner, is replaced. If attaching
        // throws, the error is swallowed and the load that has already started goes on.
        runCatching {
            viewContain.removeAllViews()
            viewContain.addView(adView)
        }.getOrElse {
            "banner ${AdsName.AD_MANAGER.value} cant add ads"
        }

        // Each callback reports to both the caller's listener and Analytics.tertiaryInstance. The
        // listener also receives trackingScreen, while Analytics receives only screen.
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                bannerEventListener.onAdBannerClicked(
                    screen,
                    AdsName.AD_MOB.value,
                    trackingScreen
                )
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_MOB.value,
                    screen
                )
            }

            override fun onAdClosed() {
                bannerEventListener.onAdBannerClose(
                    screen,
                    AdsName.AD_MOB.value,
                    trackingScreen
                )
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.CLOSE,
                    AdsName.AD_MOB.value,
                    screen
                )
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // callbackFail runs before the analytics event and before the view is destroyed.
                // The failure lambda built in loadBackUpAds reports onAdBannerFailed and nothing
                // more.
                callbackFail.invoke()
                "Banner: ${StatusAdsResult.LOAD_FAIL}"
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_MOB.value,
                    screen
                )
                // The failed view is released and never reused, because every backup call builds a
                // new view.
                adView.destroy()

            }

            override fun onAdImpression() {
                bannerEventListener.onAdImpression(
                    screen,
                    AdsName.AD_MOB.value,
                    trackingScreen
                )
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.IMPRESSION,
                    AdsName.AD_MOB.value,
                    screen
                )
            }

            override fun onAdLoaded() {
                "Banner: ${StatusAdsResult.LOADED}"
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.LOADED,
                    AdsName.AD_MOB.value,
                    screen
                )
                bannerEventListener.onAdBannerLoaded("", AdsName.AD_MOB.value, trackingScreen)
            }

            override fun onAdOpened() {
                bannerEventListener.onAdBannerOpened(
                    screen,
                    AdsName.AD_MOB.value,
                    trackingScreen
                )
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.SHOWED,
                    AdsName.AD_MOB.value,
                    screen
                )
            }
        }
    }

    /**
     * Same flow as the Ad Manager backup, but with a plain AdMob AdView and AdRequest. A failure
     * also ends in callbackFail, with no further fallback.
     */
    private fun loadBackUpBannerAdmob(
        context: Context,
        viewContain: ViewGroup,
        idAds: String,
        screen: String,
        trackingScreen: String,
        bannerEventListener: AdBannerListener,
        callbackFail: () -> Unit
    ) {
        val adView = AdView(context)
        adView.setAdSize(getAdmobAdSize(context, viewContain) ?: AdSize.BANNER)
        adView.adUnitId = idAds
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // Revenue for this view goes to reportLoadBackUpAdmobPaid, which records it under the
        // AdMob name and not the Ad Manager name.
        adView.onPaidEventListener = OnPaidEventListener {
            reportLoadBackUpAdmobPaid(context, idAds, adView, it)
        }

        runCatching {
            viewContain.removeAllViews()
            viewContain.addView(adView)
        }.getOrElse {
            "banner ${AdsName.AD_MOB.value} cant add ads"
        }

        // Analytics receives the AdMob name for every event sent from this listener.
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                bannerEventListener.onAdBannerClicked(
                    screen,
                    AdsName.AD_FAN.value,
                    trackingScreen
                )
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_MOB.value,
                    screen
                )
            }

            override fun onAdClosed() {
                bannerEventListener.onAdBannerClose(
                    screen,
                    AdsName.AD_FAN.value,
                    trackingScreen
                )
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.CLOSE,
                    AdsName.AD_MOB.value,
                    screen
                )
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // As in the other backup loaders, the failure is reported only through
                // callbackFail, so loadBackUpAds is never entered again from here.
                callbackFail.invoke()
                "Banner: ${StatusAdsResult.LOAD_FAIL}"
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_MOB.value,
                    screen
                )
                adView.destroy()

            }

            override fun onAdImpression() {
                bannerEventListener.onAdImpression(
                    screen,
                    AdsName.AD_FAN.value,
                    trackingScreen
                )
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.IMPRESSION,
                    AdsName.AD_MOB.value,
                    screen
                )
            }

            override fun onAdLoaded() {
                "Banner: ${StatusAdsResult.LOADED}"
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.LOADED,
                    AdsName.AD_MOB.value,
                    screen
                )
                bannerEventListener.onAdBannerLoaded("", AdsName.AD_MOB.value, trackingScreen)
            }

            override fun onAdOpened() {
                bannerEventListener.onAdBannerOpened(
                    screen,
                    AdsName.AD_FAN.value,
                    trackingScreen
                )
                Analytics.tertiaryInstance.trackAdsResult(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.SHOWED,
                    AdsName.AD_MOB.value,
                    screen
                )
            }
        }
    }

    /**
     * Audience Network backup. Here screen comes before idAds, which is the reverse of the two
     * Google backup loaders, so callers must pass the arguments in this order.
     */
    private fun loadBackUpBannerFan(
        context: Context,
        viewContain: ViewGroup,
        screen: String,
        idAds: String,
        trackingScreen: String,
        bannerEventListener: AdBannerListener,
        callbackFail: () -> Unit
    ) {
        // The Audience Network banner has a fixed 50 dp height, whatever the container's width.
        val adView = com.facebook.ads.AdView(
            context,
            idAds,
            com.facebook.ads.AdSize.BANNER_HEIGHT_50
        )
        // The listener is attached through the load config built on this view, so it is bound at
        // the moment loading starts.
        adView.loadAd(
            adView.buildLoadAdConfig()
                .withAdListener(object : NativeAdListener {
                    // The view joins the container only in onAdLoaded, so a failure before any
                    // load leaves the container's current content in place while callbackFail
                    // reports the failure.
                    override fun onError(ad: Ad, adError: AdError) {
                        callbackFail.invoke()
                        "Banner: onError ${adError.errorMessage}"
                        Analytics.tertiaryInstance.trackAdsResult(
                            context,
                            ActionAdsName.BANNER,
                            StatusAdsResult.LOAD_FAIL,
                            AdsName.AD_FAN.value,
                            screen
                        )
                        adView.destroy()
                    }

                    override fun onAdClicked(ad: Ad) {
                        bannerEventListener.onAdBannerClicked(
                            screen,
                            AdsName.AD_FAN.value,
                            trackingScreen
                        )
                        Analytics.tertiaryInstance.trackAdsResult(
                            context,
                            ActionAdsName.BANNER,
                            StatusAdsResult.CLICKED,
                            AdsName.AD_FAN.value,
                            screen
                        )
                    }

                    override fun onLoggingImpression(ad: Ad) {
                        bannerEventListener.onAdImpression(
                            screen,
                            AdsName.AD_FAN.value,
                            trackingScreen
                        )
                        Analytics.tertiaryInstance.trackAdsResult(
                            context,
                            ActionAdsName.BANNER,
                            StatusAdsResult.IMPRESSION,
                            AdsName.AD_FAN.value,
                            screen
                        )
                    }

                    // A media download is reported to the listener as one more impression, but it
                    // is not sent to Analytics.
                    override fun onMediaDownloaded(ad: Ad) {
                        bannerEventListener.onAdImpression(
                            screen,
                            AdsName.AD_FAN.value,
                            trackingScreen
                        )
                    }

                    // Unlike the Google loaders, the container is cleared and filled only after an
                    // ad has arrived, so its existing content stays visible while loading.
                    override fun onAdLoaded(ad: Ad) {
                        viewContain.removeAllViews()
                        viewContain.addView(adView)
                        // Analytics records SHOWED here rather than LOADED, because the view
                        // becomes visible in the same step that attaches it.
                        Analytics.tertiaryInstance.trackAdsResult(
                            context,
                            ActionAdsName.BANNER,
                            StatusAdsResult.SHOWED,
                            AdsName.AD_FAN.value,
                            screen
                        )
                        bannerEventListener.onAdBannerLoaded(
                            screen,
                            AdsName.AD_FAN.value,
                            trackingScreen
                        )
                        "Banner: ${StatusAdsResult.LOADED}"
                    }
                })
                .build()
        )
    }

    /**
     * IronSource banner. It initialises the SDK for the banner unit, using adsDetail.idAds as the
     * key, then replaces any banner left by an earlier call with a new adaptive one.
     */
    private fun loadBannerIron(
        activity: ShadowActivity,
        parentBanner: ViewGroup,
        screen: String,
        adsDetail: AdsDetail,
        trackingScreen: String,
        bannerEventListener: AdBannerListener
    ) {
        // init runs on every call. Its key comes from the same AdsDetail field that the other
        // networks use as a unit id.
        IronSource.init(
            activity,
            adsDetail.idAds,
            IronSource.AD_UNIT.BANNER
        )
        // The banner stored on AdsManager by the previous call is destroyed first, so that a new
        // one can take its place. Any exception here is swallowed so that loading goes on.
        try {
            IronSource.destroyBanner(
                AdsManager.instance.ironBannerLayout
            )
        } catch (e: Exception) {
            "loadBannerIron,cancel banner:${e.message}"
        }

        val bannerSize = ISBannerSize.BANNER
        // Adaptive mode is switched on for the size before the banner layout is created from it.
        bannerSize.setAdaptive(true)
        val banner = IronSource.createBanner(activity, bannerSize)
        runCatching {
            parentBanner.removeAllViews()
            parentBanner.addView(banner)
        }.getOrElse {
            "banner ${AdsName.AD_IRON.value} cant add ads"
        }
        // The listener is set before loadBanner so that the load result reaches it. Analytics uses
        // the fixed "ads_banner" label in place of screen.
        banner.bannerListener = object : BannerListener {
            override fun onBannerAdLoaded() {
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.LOADED,
                    AdsName.AD_IRON.value,
                    "ads_banner"
                )
                bannerEventListener.onAdBannerLoaded(
                    screen,
                    AdsName.AD_IRON.value,
                    trackingScreen
                )
            }

            // A load failure passes the same container to loadBackUpAds, which replaces this
            // banner once the backup view is attached.
            override fun onBannerAdLoadFailed(p0: IronSourceError?) {
                loadBackUpAds(
                    activity,
                    parentBanner,
                    screen,
                    trackingScreen,
                    bannerEventListener
                )
                "Banner: onError ${p0?.errorMessage}"
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_IRON.value,
                    "ads_banner"
                )
            }

            override fun onBannerAdClicked() {
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_IRON.value,
                    "ads_banner"
                )
                bannerEventListener.onAdBannerClicked(
                    screen,
                    AdsName.AD_IRON.value,
                    trackingScreen
                )
            }

            // Full-screen presentation and leaving the application produce no events.
            override fun onBannerAdScreenPresented() {
            }

            override fun onBannerAdScreenDismissed() {
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.CLOSE,
                    AdsName.AD_IRON.value,
                    "ads_banner"
                )
                bannerEventListener.onAdBannerClose(
                    screen,
                    AdsName.AD_IRON.value,
                    trackingScreen
                )
            }

            override fun onBannerAdLeftApplication() {

            }

        }
        // An exception thrown directly by loadBanner is reported as a failure with no backup
        // attempt, unlike the asynchronous failure callback.
        try {
            IronSource.loadBanner(banner)
        } catch (e: Exception) {
            bannerEventListener.onAdBannerFailed(screen, AdsName.AD_IRON.value, trackingScreen)
        }
        // The banner is stored even when loadBanner threw, so the next call to this method
        // destroys it.
        AdsManager.instance.ironBannerLayout = banner
    }

    /**
     * AppLovin MAX banner. It sizes the view to the adaptive banner height, attaches it at once,
     * and then starts loading; a load failure falls back to loadBackUpAds.
     */
    private fun loadBannerMAX(
        activity: ShadowActivity,
        parentBanner: ViewGroup,
        screen: String,
        adsDetail: AdsDetail,
        trackingScreen: String,
        bannerEventListener: AdBannerListener
    ) {
        val adView = MaxAdView(adsDetail.idAds, activity)
        // The adaptive height is in dp. If MAX reports zero or less, 90 dp is used on tablets and
        // 50 dp otherwise.
        val heightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).height
        // Converted to pixels for the layout params. For example, 50 dp at density 3.0 gives 150
        // px.
        val heightPx = AppLovinSdkUtils.dpToPx(
            activity,
            if (heightDp > 0) heightDp else if (AppLovinSdkUtils.isTablet(
                    activity
                )
            ) 90 else 50
        )

        // The view spans the parent's full width at the computed pixel height.
        adView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            heightPx
        )
        adView.gravity = Gravity.CENTER
        // This extra parameter asks MAX for an adaptive banner, which matches the adaptive height
        // computed above.
        adView.setExtraParameter("adaptive_banner", "true")
        // Each revenue event goes to reportLoadBannerMaxRevenue, together with the AdsDetail that
        // configured this view.
        adView.setRevenueListener { reportLoadBannerMaxRevenue(activity, adsDetail, it) }
        runCatching {
            parentBanner.removeAllViews()
            parentBanner.addView(adView)
        }.getOrElse {
            "banner ${AdsName.AD_MAX.value} cant add ads"
        }
        // Expand and collapse are not tracked. Other events go to the listener and to Analytics;
        // onAdLoaded uses screen as the Analytics label, and the rest use "ads_banner".
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdExpanded(p0: MaxAd?) {
            }

            override fun onAdCollapsed(p0: MaxAd?) {
            }

            override fun onAdLoaded(ad: MaxAd?) {
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.LOADED,
                    AdsName.AD_MAX.value,
                    screen
                )
                "banner ${AdsName.AD_MAX.value} onAdLoaded".logE()
                bannerEventListener.onAdBannerLoaded(
                    screen,
                    AdsName.AD_MAX.value,
                    trackingScreen
                )
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                bannerEventListener.onAdImpression(
                    screen,
                    AdsName.AD_MAX.value,
                    trackingScreen
                )
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.IMPRESSION,
                    AdsName.AD_MAX.value,
                    "ads_banner"
                )
                "banner ${AdsName.AD_MAX.value} onAdDisplayed".logE()
            }

            // When the ad is hidden, the view is destroyed with any exception ignored, and only
            // then is the close reported to the listener.
            override fun onAdHidden(p0: MaxAd?) {
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.CLOSE,
                    AdsName.AD_MAX.value,
                    "ads_banner"
                )
                "banner ${AdsName.AD_MAX.value} onAdHidden".logE()
                runCatching {
                    adView.destroy()
                }
                bannerEventListener.onAdBannerClose(
                    screen,
                    AdsName.AD_MAX.value,
                    trackingScreen
                )
            }

            override fun onAdClicked(ad: MaxAd?) {
                bannerEventListener.onAdBannerClicked(
                    screen,
                    AdsName.AD_MAX.value,
                    trackingScreen
                )
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_MAX.value,
                    "ads_banner"
                )
            }

            // The backup is requested before this view is destroyed. loadBackUpAds works on the
            // same container, so a Google backup clears this view out of it at once.
            override fun onAdLoadFailed(p0: String?, p1: MaxError?) {
                loadBackUpAds(
                    activity,
                    parentBanner,
                    screen,
                    trackingScreen,
                    bannerEventListener
                )
                "banner ${AdsName.AD_MAX.value} onAdLoadFailed,${p1?.message}".logE()
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_MAX.value,
                    "ads_banner"
                )
                adView.destroy()
            }

            // A display failure is reported to the listener with no backup attempt and no
            // Analytics event.
            override fun onAdDisplayFailed(p0: MaxAd?, p1: MaxError?) {
                bannerEventListener.onAdBannerFailed(
                    screen,
                    AdsName.AD_MAX.value,
                    trackingScreen
                )
                adView.destroy()
                adView.destroy()
            }

        })
        // Loading starts only after both the ad listener and the revenue listener are set, so no
        // early callback goes unhandled.
        adView.loadAd()
    }

    /**
     * Loads the backup banner set in AdsManager into viewContain. Only Ad Manager, AdMob and
     * Audience Network have backup loaders; IronSource and MAX report failure at once, and an
     * unmatched name returns without calling the listener. Each backup loader's failure lambda
     * reports onAdBannerFailed, so at most one backup is tried for each primary failure.
     */
    fun loadBackUpAds(
        activity: ShadowActivity,
        viewContain: ViewGroup,
        screen: String,
        trackingScreen: String,
        bannerEventListener: AdBannerListener
    ) {
        // The configuration is read on every call, so a change to it applies to the next failure.
        val backUpAds = AdsManager.instance.backUpAds
        if (backUpAds.adsName == AdsName.AD_MANAGER.value) {
            val adManager = backUpAds.idAds
            loadBackUpBannerAdManager(
                activity,
                viewContain,
                adManager,
                screen,
                trackingScreen,
                bannerEventListener
            ) {
                bannerEventListener.onAdBannerFailed(
                    screen, AdsName.AD_MANAGER.value, trackingScreen
                )
            }
        } else if (backUpAds.adsName == AdsName.AD_MOB.value) {
            val adMob = backUpAds.idAds
            loadBackUpBannerAdmob(
                activity,
                viewContain,
                adMob,
                screen,
                trackingScreen,
                bannerEventListener
            ) {
                bannerEventListener.onAdBannerFailed(
                    screen, AdsName.AD_MOB.value, trackingScreen
                )
            }
        } else if (backUpAds.adsName == AdsName.AD_FAN.value) {
            val fan = backUpAds.idAds
            // screen is passed before the id to match the parameter order of loadBackUpBannerFan.
            loadBackUpBannerFan(
                activity,
                viewContain,
                screen,
                fan,
                trackingScreen,
                bannerEventListener
            ) {
                bannerEventListener.onAdBannerFailed(
                    screen, AdsName.AD_MOB.value, trackingScreen
                )
            }
        } else if (backUpAds.adsName == AdsName.AD_IRON.value) {
            // No backup loader exists for IronSource or MAX, so the failure is reported
            // immediately.
            bannerEventListener.onAdBannerFailed(
                screen, AdsName.AD_IRON.value, trackingScreen
            )
        } else if (backUpAds.adsName == AdsName.AD_MAX.value) {
            bannerEventListener.onAdBannerFailed(
                screen, AdsName.AD_MAX.value, trackingScreen
            )
        }
    }

    /**
     * Delegates to the AdMob helper's in-app mode, passing screen as both the screen and the
     * tracking screen. It does nothing if the helper is null.
     */
    fun loadBannerAdmobCustom(
        context: ShadowActivity,
        screen: String,
        adsListener: BannerAdListener2,
        onAdsLoaded: CommonAdsAction?,
        onAdsFailed: CommonAdsAction?,
    ) {
        mBannerAdmob?.loadCustomInAppModeAds(
            context,
            screen,
            screen,
            adsListener,
            onAdsLoaded,
            onAdsFailed,
        )
    }


    /**
     * Delegates default ad loading to the AdMob helper. A null helper makes this call a no-op.
     */
    fun loadDefaultAds(
        context: ShadowActivity,
        trackingScreen: String,
    ) {
        mBannerAdmob?.loadDefaultAds(
            context,
            trackingScreen,
        )

    }

    /**
     * Entry point. It dispatches on adsDetail.adsName to a network path that fills viewContain and
     * reports to bannerEventListener. Ad Manager, Audience Network, IronSource and MAX load
     * failures fall back to loadBackUpAds. The AdMob path reports failure through its actions
     * without a backup, and an unknown name reports failure at once.
     */
    fun showBanner(
        activity: ShadowActivity,
        viewContain: ViewGroup,
        screen: String,
        adsDetail: AdsDetail,
        collapsible: Boolean = false,
        trackingScreen: String,
        bannerEventListener: BannerAdListener2
    ) {
        when (adsDetail.adsName) {
            AdsName.AD_MOB.value -> {
                // The elvis expression runs only for its side effect. With a null helper the
                // failure is reported, and the safe calls below then do nothing.
                mBannerAdmob ?: bannerEventListener.onAdBannerFailed(
                    screen,
                    adsDetail.adsName,
                    trackingScreen
                )
                // collapsible takes effect only in this AdMob branch; the other networks ignore
                // it.
                if (collapsible) {
                    mBannerAdmob?.loadAndShowCollapsibleAds(
                        activity,
                        screen,
                        viewContain,
                        trackingScreen,
                        adsDetail,
                        bannerEventListener
                    )
                } else {
                    // When the helper reports a ready ad, that ad is shown directly. Otherwise a
                    // load is started and the ad is shown from its success action.
                    if (mBannerAdmob?.isAdsReady(false) == true) {
                        mBannerAdmob?.showAds(activity, viewContain, screen, true, bannerEventListener,
                            CommonAdsAction {
                                bannerEventListener.onAdBannerLoaded(
                                    screen,
                                    adsDetail.adsName,
                                    trackingScreen
                                )
                            }, CommonAdsAction {
                                bannerEventListener.onAdBannerFailed(
                                    screen,
                                    adsDetail.adsName,
                                    trackingScreen
                                )
                            }
                        )
                    } else {
                        // Action order matters. The first CommonAdsAction passed here reports
                        // failure and the second shows the ad after loading, which is the reverse
                        // of showAds, where the loaded action comes first.
                        mBannerAdmob?.loadCustomModeAds(
                            activity,
                            screen,
                            trackingScreen,
                            bannerEventListener,
                            CommonAdsAction {
                                bannerEventListener.onAdBannerFailed(
                                    screen,
                                    adsDetail.adsName,
                                    trackingScreen
                                )
                            },
                            CommonAdsAction {
                                // After a successful load, the ad is shown with the same loaded
                                // and failed actions as in the ready case above.
                                mBannerAdmob?.showAds(activity, viewContain, screen, true, bannerEventListener,
                                    CommonAdsAction {
                                        bannerEventListener.onAdBannerLoaded(
                                            screen,
                                            adsDetail.adsName,
                                            trackingScreen
                                        )
                                    }, CommonAdsAction {
                                        bannerEventListener.onAdBannerFailed(
                                            screen,
                                            adsDetail.adsName,
                                            trackingScreen
                                        )
                                    }
                                )
                            }
                        )
                    }
                }
            }
            // Primary Ad Manager path. The setup matches the backup loader, but a load failure
            // falls back to loadBackUpAds, and Analytics uses the fixed "ads_banner" label.
            AdsName.AD_MANAGER.value -> {
                val adView = AdManagerAdView(activity)
                adView.setAdSize(getAdmobAdSize(activity, viewContain) ?: AdSize.BANNER)
                adView.adUnitId = adsDetail.idAds
                val adRequest = AdManagerAdRequest.Builder().build()
                adView.loadAd(adRequest)
                adView.onPaidEventListener = OnPaidEventListener {
                    // Paid events are reported against adsDetail.idAds, the primary unit id.
                    reportShowBannerAdManagerPaid(activity, adsDetail, adView, it)
                }

                runCatching {
                    viewContain.removeAllViews()
                    viewContain.addView(adView)
                }.getOrElse {
                    "banner ${AdsName.AD_MANAGER.value} cant add ads"
                }
                adView.adListener = object : AdListener() {
                    override fun onAdClicked() {
                        Analytics.tertiaryInstance.trackAdsResult(
                            activity,
                            ActionAdsName.BANNER,
                            StatusAdsResult.CLICKED,
                            AdsName.AD_MANAGER.value,
                            "ads_banner"
                        )
                        bannerEventListener.onAdBannerClicked(
                            screen,
                            AdsName.AD_MANAGER.value,
                            trackingScreen
                        )
                    }

                    override fun onAdClosed() {
                        bannerEventListener.onAdBannerClose(
                            screen,
                            adsDetail.adsType,
                            trackingScreen
                        )
                        Analytics.tertiaryInstance.trackAdsResult(
                            activity,
                            ActionAdsName.BANNER,
                            StatusAdsResult.CLOSE,
                            AdsName.AD_MANAGER.value,
                            "ads_banner"
                        )

                    }

                    // If the backup is also Ad Manager, it runs through loadBackUpBannerAdManager.
                    // Its failure only reports and never comes back here, so the fallback cannot
                    // loop.
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        loadBackUpAds(
                            activity,
                            viewContain,
                            screen,
                            trackingScreen,
                            bannerEventListener
                        )
                        "Banner: ${StatusAdsResult.LOAD_FAIL}"
                        Analytics.tertiaryInstance.trackAdsResult(
                            activity,
                            ActionAdsName.BANNER,
                            StatusAdsResult.LOAD_FAIL,
                            AdsName.AD_MANAGER.value,
                            "ads_banner"
                        )
                        adView.destroy()
                    }

                    override fun onAdImpression() {
                        Analytics.tertiaryInstance.trackAdsResult(
                            activity,
                            ActionAdsName.BANNER,
                            StatusAdsResult.IMPRESSION,
                            AdsName.AD_MANAGER.value,
                            "ads_banner"
                        )
                        bannerEventListener.onAdImpression(
                            screen,
                            AdsName.AD_MANAGER.value,
                            trackingScreen
                        )
                    }

                    override fun onAdLoaded() {
                        "Banner: ${StatusAdsResult.LOADED}"
                        Analytics.tertiaryInstance.trackAdsResult(
                            activity,
                            ActionAdsName.BANNER,
                            StatusAdsResult.LOADED,
                            AdsName.AD_MANAGER.value,
                            "ads_banner"
                        )
                        bannerEventListener.onAdBannerLoaded(
                            screen,
                            AdsName.AD_MANAGER.value,
                            trackingScreen
                        )
                    }

                    override fun onAdOpened() {
                        Analytics.tertiaryInstance.trackAdsResult(
                            activity,
                            ActionAdsName.BANNER,
                            StatusAdsResult.SHOWED,
                            AdsName.AD_MANAGER.value,
                            "ads_banner"
                        )
                        bannerEventListener.onAdBannerOpened(
                            screen,
                            AdsName.AD_MANAGER.value,
                            trackingScreen
                        )
                    }
                }
            }
            // Primary Audience Network path. The view joins the container only after onAdLoaded,
            // and an error triggers loadBackUpAds.
            AdsName.AD_FAN.value -> {
                val adView = com.facebook.ads.AdView(
                    activity,
                    adsDetail.idAds,
                    com.facebook.ads.AdSize.BANNER_HEIGHT_50
                )
                adView.loadAd(
                    adView.buildLoadAdConfig()
                        .withAdListener(object : NativeAdListener {
                            override fun onError(ad: Ad, adError: AdError) {
                                loadBackUpAds(
                                    activity,
                                    viewContain,
                                    screen,
                                    trackingScreen,
                                    bannerEventListener
                                )
                                "Banner: onError ${adError.errorMessage}"
                                Analytics.tertiaryInstance.trackAdsResult(
                                    activity,
                                    ActionAdsName.BANNER,
                                    StatusAdsResult.LOAD_FAIL,
                                    AdsName.AD_FAN.value,
                                    "ads_banner"
                                )
                                adView.destroy()
                            }

                            override fun onAdClicked(ad: Ad) {
                                Analytics.tertiaryInstance.trackAdsResult(
                                    activity,
                                    ActionAdsName.BANNER,
                                    StatusAdsResult.CLICKED,
                                    AdsName.AD_FAN.value,
                                    "ads_banner"
                                )
                                bannerEventListener.onAdBannerClicked(
                                    screen,
                                    AdsName.AD_FAN.value,
                                    trackingScreen
                                )
                            }

                            override fun onLoggingImpression(ad: Ad) {
                                Analytics.tertiaryInstance.trackAdsResult(
                                    activity,
                                    ActionAdsName.BANNER,
                                    StatusAdsResult.IMPRESSION,
                                    AdsName.AD_FAN.value,
                                    "ads_banner"
                                )
                                bannerEventListener.onAdImpression(
                                    screen,
                                    AdsName.AD_FAN.value,
                                    trackingScreen
                                )
                            }

                            // Unlike the backup loader, a media download produces no impression
                            // event here.
                            override fun onMediaDownloaded(ad: Ad) {
                            }

                            override fun onAdLoaded(ad: Ad) {
                                viewContain.removeAllViews()
                                viewContain.addView(adView)
                                Analytics.tertiaryInstance.trackAdsResult(
                                    activity,
                                    ActionAdsName.BANNER,
                                    StatusAdsResult.SHOWED,
                                    AdsName.AD_FAN.value,
                                    "ads_banner"
                                )
                                bannerEventListener.onAdBannerLoaded(
                                    screen,
                                    AdsName.AD_FAN.value,
                                    trackingScreen
                                )
                                "Banner: ${StatusAdsResult.LOADED}"
                            }

                        })
                        .build()
                )
            }
            AdsName.AD_IRON.value -> {
                loadBannerIron(
                    activity,
                    viewContain,
                    screen,
                    adsDetail,
                    trackingScreen,
                    bannerEventListener
                )
            }
            AdsName.AD_MAX.value -> {
                loadBannerMAX(
                    activity,
                    viewContain,
                    screen,
                    adsDetail,
                    trackingScreen,
                    bannerEventListener
                )
            }
            else -> bannerEventListener.onAdBannerFailed(
                screen,
                adsDetail.adsName,
                trackingScreen
            )

        }
    }

    /**
     * Revenue reporters shared by the paid-event and revenue listeners. Each sends the same amount
     * to Adjust and to Analytics, and the AdMob-family reporters convert it from micros first.
     */
    companion object {
        /**
         * Reports the value of a primary Ad Manager impression. Micros divided by 1E6 give
         * currency units, so 2500 micros becomes 0.0025 in value.currencyCode.
         */
        fun reportShowBannerAdManagerPaid(
            activity: ShadowActivity,
            adsDetail: AdsDetail,
            adManagerAdView: AdManagerAdView,
            value: AdValue
        ) {
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(value.valueMicros.toDouble() / 1E6, value.currencyCode)
            // The mediation adapter class from the view's response info names the adapter that
            // served the ad, or "unknown" when no response info is available.
            Analytics.tertiaryInstance.trackPaidAdImpression(
                activity, AdsName.AD_MANAGER,
                value.valueMicros.toDouble() / 1E6,
                value.currencyCode,
                adsDetail.idAds,
                adManagerAdView.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.BANNER
            )
            Adjust.trackAdRevenue(adRevenue)
            // The raw micros are passed here, so this call receives micros while
            // trackPaidAdImpression above received currency units.
            Analytics.tertiaryInstance.trackAdjustRevenueMicros(
                value.valueMicros,
                value.currencyCode
            )
        }

        /**
         * Same reporting as reportShowBannerAdManagerPaid, but for the AdMob backup view, with the
         * unit id taken directly rather than from an AdsDetail.
         */
        fun reportLoadBackUpAdmobPaid(
            context: Context,
            adsId: String,
            adMobAdView: AdView,
            value: AdValue,
        ) {
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(value.valueMicros.toDouble() / 1E6, value.currencyCode)
            Analytics.tertiaryInstance.trackPaidAdImpression(
                context, AdsName.AD_MOB,
                value.valueMicros.toDouble() / 1E6,
                value.currencyCode,
                adsId,
                adMobAdView.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.BANNER
            )
            Adjust.trackAdRevenue(adRevenue)
            Analytics.tertiaryInstance.trackAdjustRevenueMicros(
                value.valueMicros,
                value.currencyCode
            )
        }

        /**
         * MAX revenue is already in currency units and is always reported as USD. The Adjust event
         * carries the network, unit and placement as well.
         */
        private fun reportLoadBannerMaxRevenue(
            activity: ShadowActivity,
            adsDetail: AdsDetail,
            ad: MaxAd,
        ) {
            val adRevenue =
                AdjustAdRevenue("applovin_max_sdk")
            // No micros conversion is done here, unlike in the Google reporters.
            adRevenue.setRevenue(ad.revenue, "USD")
            adRevenue.adRevenueNetwork = ad.networkName
            adRevenue.adRevenueUnit = ad.adUnitId
            adRevenue.adRevenuePlacement = ad.placement
            // Adjust receives the event first. Analytics then logs the revenue, the impression and
            // the paid impression with the same ad.revenue value.
            Adjust.trackAdRevenue(adRevenue)
            Analytics.tertiaryInstance.trackAdjustRevenue(
                ad.revenue,
                "USD"
            )
            Analytics.tertiaryInstance.logAdImpression(
                activity,
                "appLovin",
                ad.adUnitId,
                ad.format.label,
                ad.networkName,
                ad.revenue
            )
            // A null network name is recorded as "unknown". The unit id comes from adsDetail and
            // not from ad.adUnitId.
            Analytics.tertiaryInstance.trackPaidAdImpression(
                activity, AdsName.AD_MAX,
                ad.revenue, "USD", adsDetail.idAds, ad.networkName ?: "unknown",
                AdsPlatformFormatName.BANNER
            )
        }

        /**
         * Same reporting as for the primary Ad Manager view, but for the backup view, keyed by the
         * backup unit id passed in.
         */
        fun reportLoadBackUpAdManagerPaid(
            context: Context,
            adsId: String,
            adMobAdView: AdManagerAdView,
            value: AdValue,
        ) {
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(value.valueMicros.toDouble() / 1E6, value.currencyCode)
            Analytics.tertiaryInstance.trackPaidAdImpression(
                context, AdsName.AD_MANAGER,
                value.valueMicros.toDouble() / 1E6,
                value.currencyCode,
                adsId,
                adMobAdView.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.BANNER
            )
            Adjust.trackAdRevenue(adRevenue)
            Analytics.tertiaryInstance.trackAdjustRevenueMicros(
                value.valueMicros,
                value.currencyCode
            )
        }
    }
}
