/*
 * Records one LOAD_OPEN_TIME event for each action string, with ads_position "in_app" and ads_type
 * "custom_2", using the context from appOpenAdmob.mContext.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import android.content.Context
import app.support.Analytics
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName

internal class InAppAdsCustom2Tracker(
    private val appOpenAdmob: AppOpenAdmob,
    private val startLoadTime: Long
):
    (String) -> Unit {
    /**
     * time is the number of milliseconds since startLoadTime, and startLoadTime itself serves as
     * load_id. For example, a start of 1000 and a current time of 1200 give time "200" and load_id
     * "1000".
     */
    override fun invoke(it: String) {
        Analytics
            .tertiaryInstance.trackAllApp(
                appOpenAdmob.mContext.get() as Context,
                TrackingEventName.LOAD_OPEN_TIME, Pair("time", (System.currentTimeMillis() - startLoadTime).toString()),
                Pair("load_id", startLoadTime.toString()),
                Pair("action", it),
                Pair("ads_position", "in_app"),
                Pair("ads_type", "custom_2")
            )
    }
}
