/*
 * Decides whether an ad slot may be filled and, if so, shows one of three child views of the
 * container and asks AdsManager to load the matching ad format into it. The banner config comes
 * from the manager's repository, and display is gated by the network check and two preference
 * flags. When the slot cannot be filled, or any step throws, the whole container is hidden and
 * onDone runs instead.
 */
package app.support

import android.view.View
import android.view.ViewGroup
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.ShadowActivity

class BannerAdsLoadTask(
    private val adsManager: AdsManager,
    private val adsUnitId: String,
    private val activity: ShadowActivity?,
    private val container: ViewGroup?,
    private val placement: String,
    private val onDone: (() -> Unit)?,
    private val onFailure: (() -> Unit)?,
    private val layoutType: AdsLayoutType
) {
    /**
     * On the load paths the callbacks go straight to AdsManager, so onDone is invoked here only
     * when nothing is loaded.
     */
    suspend fun load() {
        try {
            val bannerAdsVO: BannerAdsDto? =
                adsManager.repository?.getBannerDto(adsUnitId)
            // activity is tested first, so the network check never receives null; a true
            // KEY_APP_REMOVE_ADS or KEY_APP_PURCHASE suppresses ads even when a config exists.
            val canShow =
                activity != null && ActivityGate.isNetworkAvailable(activity) &&
                        !SharedPrefsManager.instance.getBoolean(
                            "KEY_APP_REMOVE_ADS",
                            false
                        ) &&
                        !SharedPrefsManager.instance.getBoolean(
                            "KEY_APP_PURCHASE",
                            false
                        )
            // A missing repository, or no stored config for adsUnitId, gives a null dto and falls
            // to the hiding branch.
            if (canShow && bannerAdsVO != null) {
                // If container is null, all three lookups are null and the visibility writes are
                // skipped, but the load calls still run with a null target view.
                val bannerNativeBanner =
                    container?.findViewById<ViewGroup>(R.id.customBanner_nativeBanner)
                val bannerBanner =
                    container?.findViewById<ViewGroup>(R.id.customBanner_banner)
                val bannerNativeAds =
                    container?.findViewById<ViewGroup>(R.id.customBanner_nativeAds)
                // Each branch makes its own slot visible and sets the other two to GONE before
                // loading, so only one slot shows. Any other bannerAdsType, including unknown
                // values, falls to the plain banner.
                when {
                    bannerAdsVO.bannerAdsType == AdsType.NATIVE_BANNER_AD.value -> {
                        // With useNativeBanner set, a native-banner config is served as a plain
                        // banner in the customBanner_banner slot.
                        if (adsManager.useNativeBanner) {
                            bannerBanner?.visibility = View.VISIBLE
                            bannerNativeBanner?.visibility = View.GONE
                            bannerNativeAds?.visibility = View.GONE
                            adsManager.loadBanner(activity, bannerBanner, adsUnitId, trackingScreen = placement, onFailed = onDone, onLoaded = onFailure)
                        } else {
                            bannerNativeBanner?.visibility = View.VISIBLE
                            bannerBanner?.visibility = View.GONE
                            bannerNativeAds?.visibility = View.GONE
                            adsManager.loadNativeBanner(activity, bannerNativeBanner, adsUnitId, trackingScreen = placement, layoutType = layoutType, onFailed = onDone, onLoaded = onFailure)
                        }
                    }
                    // Example: a dto whose bannerAdsType equals AdsType.NATIVE_AD.value shows
                    // customBanner_nativeAds and calls loadNative with layoutType.
                    bannerAdsVO.bannerAdsType == AdsType.NATIVE_AD.value -> {
                        bannerNativeAds?.visibility = View.VISIBLE
                        bannerNativeBanner?.visibility = View.GONE
                        bannerBanner?.visibility = View.GONE
                        adsManager.loadNative(activity, bannerNativeAds, adsUnitId, trackingScreen = placement, layoutType = layoutType, onFailed = onDone, onLoaded = onFailure)
                    }
                    else -> {
                        bannerBanner?.visibility = View.VISIBLE
                        bannerNativeBanner?.visibility = View.GONE
                        bannerNativeAds?.visibility = View.GONE
                        adsManager.loadBanner(activity, bannerBanner, adsUnitId, trackingScreen = placement, onFailed = onDone, onLoaded = onFailure)
                    }
                }
            } else {
                container?.visibility = View.GONE
                onDone?.invoke()
            }
        } catch (e: Exception) {
            e.message
            container?.visibility = View.GONE
            onDone?.invoke()
        }
    }
}
