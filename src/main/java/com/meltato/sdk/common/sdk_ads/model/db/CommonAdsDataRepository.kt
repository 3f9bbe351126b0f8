/*
 * Singleton store for ad config and purchases. Each insert serializes the whole value with Gson
 * into one preferences key and replaces what was there. Each getter reads and parses that key
 * again on every call, and lookups by screen filter the freshly parsed lists.
 */
package com.meltato.sdk.common.sdk_ads.model.db

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDetail

/**
 * Keeps the ads config (open units, banner placements, interstitial and backup config) and the
 * user's purchases between runs, as JSON in the "common_sdk_ads_db" preferences.
 */
class CommonAdsDataRepository private constructor(context: Context) {

    companion object {
        @Volatile
        private var instance: CommonAdsDataRepository? = null

        @JvmStatic
        fun getInstance(context: Context): CommonAdsDataRepository =
            instance ?: synchronized(this) {
                instance ?: CommonAdsDataRepository(context.applicationContext).also { instance = it }
            }
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences("common_sdk_ads_db", Context.MODE_PRIVATE)
    private val gson = Gson()

    private fun <T> read(key: String, type: java.lang.reflect.Type): T? =
        runCatching { gson.fromJson<T>(prefs.getString(key, null) ?: return null, type) }.getOrNull()

    private fun write(key: String, value: Any) {
        // apply writes to disk in the background, but the in-memory preferences see the new value
        // at once.
        prefs.edit().putString(key, gson.toJson(value)).apply()
    }

    fun insertOpen(items: List<OpenAdsItemDetails>) = write("open", items)

    fun getAllOpen(): List<OpenAdsItemDetails> =
        read("open", object : TypeToken<List<OpenAdsItemDetails>>() {}.type) ?: ArrayList()

    /** The enabled open unit of a screen (a ScreenAds value) with the highest priority. */
    fun getOpenAdsItemDto(screen: String): OpenAdsItemDetails? =
        getAllOpen().filter { it.screenName == screen && it.enableAds }.maxByOrNull { it.priority }

    fun insertBanner(items: List<BannerAdsDto>) = write("banner", items)

    fun getAllBanner(): List<BannerAdsDto> =
        read("banner", object : TypeToken<List<BannerAdsDto>>() {}.type) ?: ArrayList()

    /** The banner slot config of a placement. */
    fun getBannerDto(placement: String): BannerAdsDto? =
        getAllBanner().firstOrNull { it.screenName == placement }

    fun insertFull(dto: FullAdsDto) = write("full", dto)

    fun getFullDto(): FullAdsDto? = read("full", FullAdsDto::class.java)

    fun insertOther(dto: OtherAdsDto) = write("other", dto)

    fun getOtherDto(): OtherAdsDto? = read("other", OtherAdsDto::class.java)

    fun getAllUserBilling(): List<UserBillingDetail> =
        read("user_billing", object : TypeToken<List<UserBillingDetail>>() {}.type) ?: ArrayList()
}
