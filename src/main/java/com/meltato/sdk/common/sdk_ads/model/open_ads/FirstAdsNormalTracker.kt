/*
 * Records one LOAD_OPEN_TIME event for each action string, with ads_position "first" and ads_type
 * "normal", using the context from appOpenAdmob.mContext.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import android.content.Context
import app.support.Analytics
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName

internal class FirstAdsNormalTracker(
    private val appOpenAdmob: AppOpenAdmob,
    private val startLoadTime: Long
):
    (String) -> Unit {
    /**
     * time is the number of milliseconds since startLoadTime, and startLoadTime itself serves as
     * load_id. For example, a start of 500 and a current time of 800 give time "300".
     */
    override fun invoke(it: String) {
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
