/*
 * Loads one native ad for a screen into a container, choosing the ad network from the screen's
 * stored ad configuration. It first finds the enabled native-ad entry for the screen. It stops
 * early with onFinished when there is no activity, no network, a remove-ads or purchase flag, or
 * no entry. Otherwise it hands the container to the network-specific loader named by the entry,
 * passing a NativeAdCallback that carries onFinished and onFailed. On these paths, completion is
 * reported through that callback rather than by load itself.
 */
package app.support

import android.view.ViewGroup
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeAM
import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeAdsModManager
import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeFan
import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeMAX
import com.tencent.shadow.core.runtime.ShadowActivity

class NativeAdLoadCoroutine(
    private val adsHelper: AdsManager,
    private val screen: String,
    private val activity: ShadowActivity?,
    private val container: ViewGroup?,
    private val onFinished:() -> Unit,
    private val tag: String,
    private val layoutType: AdsLayoutType,
    private val onFailed: () -> Unit
) {
    suspend fun load() {
        try {
            val bannerDto = adsHelper.repository?.getBannerDto(screen)
            // The alternate detail list is used only when the helper allows other ads and the
            // screen's config opts in. Either way, the first entry that is a native ad and
            // explicitly enabled wins, and a missing config or list yields null.
            val adsDetail = (if (adsHelper.useOtherAds && bannerDto?.targetOtherAds == true) {
                bannerDto?.adsDetailsOther
            } else {
                bannerDto?.adsDetails
            })?.firstOrNull { it.adsType == AdsType.NATIVE_AD.value && it.enableAds == true }

            // The checks run in order, so a null activity short-circuits before the network check
            // receives it.
            if (activity == null || !ActivityGate.isNetworkAvailable(activity) || SharedPrefsManager.getInstance()
                    .getBoolean("KEY_APP_REMOVE_ADS", false)
                || SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)
                || adsDetail == null
            ) {
                onFinished()
                return
            }
            // Without a container there is nothing to load into and nothing to report
            if (container == null) return

            // Each known network branch builds its own loader, sets its screen, and passes the
            // same callback arguments, which differ only in the ads name.
            when (adsDetail.adsName) {
                AdsName.AD_MOB.value -> {
                    val adsName = AdsName.AD_MOB.value
                    val nativeAM = NativeAM().apply {
                        this.screen = this@NativeAdLoadCoroutine.screen
                    }
                    // Only this branch records a START_LOAD analytics event before loading.
                    Analytics.tertiaryInstance.trackAllAds(activity, ActionAdsName.NATIVE, StatusAdsResult.START_LOAD, tag, ActionWithAds.LOAD_ADS, adsName)
                    nativeAM.initAdMob(
                        activity, container, adsDetail.idAds, layoutType,
                        NativeAdCallback(
                            tag, adsHelper, activity, container, screen, layoutType,
                            onFinished, onFailed, ActionAdsName.NATIVE, adsName,
                        )
                    )
                }

                AdsName.AD_MANAGER.value -> {
                    val adsName = AdsName.AD_MANAGER.value
                    NativeAdsModManager().apply {
                        this.screen = this@NativeAdLoadCoroutine.screen
                    }
                        .initAdManager(
                            activity, container, adsDetail.idAds, layoutType,
                            NativeAdCallback(
                                tag, adsHelper, activity, container, screen, layoutType,
                                onFinished, onFailed, ActionAdsName.NATIVE, adsName,
                            )
                        )
                }
                // This loader takes the container before the activity and the layout type after
                // the callback, unlike the other branches.
                AdsName.AD_FAN.value -> {
                    val adsName = AdsName.AD_FAN.value
                    NativeFan().apply {
                        this.screen = this@NativeAdLoadCoroutine.screen
                    }.loadNativeFanFragment(
                        container, activity, adsDetail.idAds,
                        NativeAdCallback(
                            tag, adsHelper, activity, container, screen, layoutType,
                            onFinished, onFailed, ActionAdsName.NATIVE, adsName,
                        ), layoutType
                    )
                }

                // No layout type is passed to this loader, only to its callback.
                AdsName.AD_MAX.value -> {
                    val adsName = AdsName.AD_MAX.value
                    NativeMAX().apply {
                        this.screen = this@NativeAdLoadCoroutine.screen
                    }.initAds(
                        activity, container, adsDetail.idAds, NativeAdCallback(
                            tag, adsHelper, activity, container, screen, layoutType,
                            onFinished, onFailed, ActionAdsName.NATIVE, adsName,
                        )
                    )
                }

                else -> {
                    // Unknown ad network: let the helper load the ad its own way
                    adsHelper.loadFallbackNativeAd(activity, container, layoutType, screen, tag, {
                        // The fallback's completion lambda forwards to onFinished, and onFailed is
                        // passed through unchanged.
                        onFinished()
                    }, onFailed = onFailed)
                    return
                }
            }
        } catch (e: Exception) {
            e.message
            // Any exception, including one thrown while a loader starts, ends the load with
            // onFinished and never with onFailed.
            onFinished()
        }
    }
}
