/*
 * Shows the app-open ad for the start screen, using the repository's stored settings for that
 * screen or a default AdMob entry built from the configured ad id. The outcome reaches one of two
 * callbacks. onAdsFailed also runs when there is no appOpenController or when the show call
 * returns null.
 */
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
    // A null repository also leads to the default entry below.
    val openDto: OpenAdsItemDetails? = host.repository?.getOpenAdsItemDto(ScreenAds.START.value)

    val dto: OpenAdsItemDetails =
        openDto ?: OpenAdsItemDetails(
            true,
            AdsName.AD_MOB.value,
            host.adsConfig.idAds,
            ScreenAds.START.value
        )

    // The open ad's end (closed) and failure (none held, not shown) reach the two callbacks.
    host.appOpenController?.showAdIfAvailable(
        activity,
        0L,
        "start_app",
        dto,
        object : Marker7 {
            override fun clearAdCallbacks() = onAdsFinish()

            override fun clearAdActions() = onAdsFailed()

            override fun clearState() {}
        },
        true,
        null
    ) ?: onAdsFailed()
}
