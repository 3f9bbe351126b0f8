/*
 * Looks up the banner for one placement through the ads manager's repository and passes it to the
 * callback, null without a repository.
 */
package app.support

import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto

class BannerAdLoader(private val callback: UnaryFunction, private val adManager: AdsManager, private val placementId: String) {

    suspend fun load() {
        val repository = adManager.repository
        val banner = if (repository == null) null else repository.getBannerDto(placementId)
        callback.invoke(banner)
    }
}
