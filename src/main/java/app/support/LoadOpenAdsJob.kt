/*
 * Loads the first app-open ad for the start screen, tagged with placement. It uses the
 * repository's stored entry, or a default AdMob entry from adsConfig.idAds when the repository or
 * that entry is null.
 */
package app.support

import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds

class LoadOpenAdsJob(
    private val adsManager: AdsManager,
    private val placement: String
) {
    suspend operator fun invoke() {
        val adItem = adsManager.repository?.getOpenAdsItemDto(ScreenAds.START.value)
            ?: OpenAdsItemDetails(
                true,
                AdsName.AD_MOB.value,
                adsManager.adsConfig.idAds,
                ScreenAds.START.value
            )
        adsManager.appOpenController?.loadFirstAds(adItem, trackingScreen = placement)
    }
}
