package app.support

import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.tencent.shadow.core.runtime.ShadowActivity

suspend fun startAdsCoroutine(
    host: AdsManager,
    activity: ShadowActivity,
    onAdsFinish: () -> Unit,
    onAdsFailed: () -> Unit
) {
    val openDto: OpenAdsItemDetails? = host.repository?.getOpenAdsItemDto(ScreenAds.START.value)

    // If the repository or its START entry is missing, an enabled AdMob open ad built from the
    // host's default ID is used.
    val dto: OpenAdsItemDetails =
        openDto ?: OpenAdsItemDetails(
            enableAds = true,
            adsName = AdsName.AD_MOB.value,
            adsId = host.adsConfig.idAds,
            screenReference = ScreenAds.START.value
        )

    host.appOpenController?.showAdIfAvailable(
        activity = activity,
        placementId = "start_app",
        adsDetail = dto,
        onAdsFinish = onAdsFinish,
        onAdsFailed = onAdsFailed,
        useOtherAds = host.useOtherAds
    )
}
