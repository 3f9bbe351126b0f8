/*
 * Restores saved ad settings into the AdsManager and decides whether the cached ad data is fresh
 * enough to use. It parses a cached CacheDto and stops early if that fails. It then copies the
 * full and other ad DTOs from the repository into the manager and schedules layTatCa on the main
 * thread. Next it loads the block time, the extra config map and a backup ad. Finally it sets
 * useRemoteAvailability.flag from the saved cache timestamp, and any exception is caught so
 * loading never throws.
 */
package app.support

import android.content.Context
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.CacheDto
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto
import com.google.gson.Gson
import com.tencent.shadow.core.runtime.ShadowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun AdsManager.loadAdsCache(activity: ShadowActivity, useRemoteAvailability: BooleanHolder) {
    try {
        val cacheText =
            SharedPrefsManager.instance.getString("CACHE_ADS_DTO", "")
        // A null or unparseable result ends the whole load before any manager field is touched.
        val cacheDto = try {
            Gson().fromJson(cacheText, CacheDto::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        // Seconds, matching the unit stored under CACHE_ADS_TIME and compared with
        // cacheDto.cacheTime.
        val now = System.currentTimeMillis() / 1000L
        var fullAds: FullAdsDto? = null
        repository?.getFullDto()?.let { fullAds = it }
        val openAds = repository?.getAllOpen()
        val bannerAds = repository?.getAllBanner()
        val prefs =
            SharedPrefsManager.instance.getPreferences()
        val lastTime =
            prefs?.getLong("CACHE_ADS_TIME", -1L) ?: -1L
        var otherDto: OtherAdsDto? = null
        repository?.getOtherDto()?.let { otherDto = it }
        val backUpText = SharedPrefsManager.instance.getString("BACKUP_FULL_ADS_DTO", "")
        otherAdsDto = otherDto
        fullAdsDto = fullAds
        scope.launch(Dispatchers.Main) {
            fullAdsDto?.let { layTatCa(it) }
        }
        val timePrefs = activity.getSharedPreferences("KEY_APP", Context.MODE_PRIVATE)
        blockTimeFillAds =
            timePrefs?.getLong("BLOCK_TIME_FILL_ADS", 500L) ?: 500L
        // A parse failure here is swallowed, so otherConfig keeps its previous value.
        Result.runCatching {
            otherConfig = Gson().fromJson<HashMap<String?, String?>>(
                SharedPrefsManager.instance.getString("KEY_OTHER_CONFIG_DATA", ""),
                HashMap::class.java,
            )
        }
        val backUp: BackUpAdsDto? =
            try {
                Gson().fromJson(backUpText, BackUpAdsDto::class.java)
            } catch (e: Exception) {
                null
            }
        // Both fields must be non-blank, otherwise any earlier backUpAds stays in place.
        if (backUp != null && !backUp.idAds.isBlank() && !backUp.adsName.isBlank()) {
            backUpAds = backUp
        }
        // On the first run there is no stored time, so it is stamped now and the flag is cleared.
        // lastTime stays -1 here, so the freshness check below sees now + 1 seconds.
        if (lastTime < 0L) {
            val t = System.currentTimeMillis() / 1000L
            SharedPrefsManager.instance.getPreferences()
                ?.edit()?.putLong("CACHE_ADS_TIME", t)?.apply()
            useRemoteAvailability.flag = false
        }
        // The cache is trusted only with full ads and non-empty open and banner lists, and when
        // the stamp is younger than cacheTime. For example, cacheTime 3600 with a stamp 1000 s old
        // gives 1000 < 3600, so the flag is set to true.
        if (fullAds != null && openAds?.isNotEmpty() == true && bannerAds?.isNotEmpty() == true &&
            now - lastTime < cacheDto.cacheTime
        ) {
            useRemoteAvailability.flag = true
        }
    } catch (e: Exception) {
        StringBuilders.newBuilder("ConfigAds_ RemoteConfig load cache: ")
            .append(e.stackTraceToString())
            .toString()
    }
}
