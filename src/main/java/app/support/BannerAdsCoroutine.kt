package app.support

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.ShadowActivity

suspend fun bannerAdsCoroutine(
    host: AdsManager,
    placementName: String,
    activity: ShadowActivity?,
    bannerAdsContainer: ViewGroup?,
    currentScreenName: String,
    onNoAds: () -> Unit,
    onLoadFailed: () -> Unit,

) {
    try {
        val bannerDto = host.repository?.getBannerDto(placementName)
        // The alternate details list is used only when the host enables other ads and the DTO
        // targets them.
        val adsList = if (host.useOtherAds && bannerDto?.targetOtherAds == true)
            bannerDto.adsDetailsOther
        else
            bannerDto?.adsDetails

        // Only the first enabled banner-type entry is shown, and the others are ignored.
        val match = adsList?.firstOrNull { detail ->
            detail.adsType == AdsType.BANNER_AD.value && detail.enableAds
        }

        // Any one condition skips loading: no matching ad, no activity, no network, or ads removed
        // or purchased. All of them are reported with the same status.
        if (match == null ||
            activity == null ||
            !ActivityGate.isNetworkAvailable(activity) ||
            SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) ||
            SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            Analytics.tertiaryInstance.trackAllAds(activity, ActionAdsName.BANNER, StatusAdsResult.NO_INTERNET_OR_PURCHASED, currentScreenName, ActionWithAds.LOAD_ADS, "before_load_ads_name")
            // Hidden before onNoAds so the empty slot does not take up layout space.
            bannerAdsContainer?.visibility = View.GONE
            onNoAds()
            return
        }

        val localAds = bannerAdsContainer
        localAds?.let { container ->
            try {
                val loadingView = container.findViewById<View?>(R.id.bannerAds_loading)
                // The loading view stays visible until the BannerAdLogger listener gets a result.
                loadingView?.visibility = View.VISIBLE

                val bannerAdsContainerModern =
                    container.findViewById<FrameLayout>(R.id.bannerAds_container)
                // Clears any earlier banner so a reload never stacks two ads.
                bannerAdsContainerModern?.removeAllViews()

                // An unrecognised adsName falls back to AD_MOB.
                host.currentAdsName =
                    AdsName.entries.firstOrNull { entry ->
                        entry.value == match.adsName
                    } ?: AdsName.AD_MOB

                host.bannerAdsController?.showBanner(
                    activity,
                    bannerAdsContainerModern!!,
                    placementName,
                    match,
                    bannerDto?.isCollapseBanner ?: false,
                    currentScreenName,
                    BannerAdLogger(loadingView, onLoadFailed, container, onNoAds)
                )
            } catch (ex: Exception) {
                "ConfigAds_ loadBannerAds,reinflate shimmer: " + ex.stackTraceToString()
            }
        }
    } catch (ex: Exception) {
        // Any failure is reported and treated as "no ads", so callers only need to handle onNoAds.
        Analytics.tertiaryInstance.trackAllAds(activity, ActionAdsName.BANNER, StatusAdsResult.EXCEPTION, currentScreenName, ActionWithAds.LOAD_ADS, "before_load_ads_name")
        onNoAds()
        "ConfigAds_ loadBannerAds ," + ex.stackTraceToString()
    }
}
