/*
 * Clears appOpenAdmob.mHasBidFirstAds and then records a LOAD_OPEN_TIME event with ads_position
 * "first" and ads_type "normal", the same tags FirstAdsNormalTracker sends.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import android.content.Context
import app.support.Analytics
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName

internal class FirstAdsNormalBidTracker(
    private val appOpenAdmob: AppOpenAdmob,
    private val startLoadTime:Long
):
    (String) -> Unit {
    override fun invoke(it: String) {
        // The flag is cleared for every action string, so a failed load clears it just as a
        // successful one does.
        appOpenAdmob.mHasBidFirstAds = false
        Analytics
            .tertiaryInstance.trackAllApp(
                appOpenAdmob.mContext.get() as Context,
                TrackingEventName.LOAD_OPEN_TIME, Pair("time", (System.currentTimeMillis() - startLoadTime).toString()),
                Pair("load_id", startLoadTime.toString()),
                Pair("action", it),
                Pair("ads_position", "first"),
                Pair("ads_type", "normal")
            )
    }
}
