/*
 * When invoked with an action label, logs LOAD_OPEN_TIME with the milliseconds since
 * startLoadTime. startLoadTime doubles as the load id that ties together the events of one load;
 * e.g. a start of 5000 and a call at 5750 gives time "750". The context comes from a weak
 * reference and may be null.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import app.support.Analytics
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName

internal class LoadInAppTimeTracker(
    private val admob: AppOpenAdmob,
    private val startLoadTime: Long
) : (String) -> Unit {

    override fun invoke(action: String) {
        Analytics.tertiaryInstance.trackAllApp(
            admob.mContext.get(), TrackingEventName.LOAD_OPEN_TIME,
            Pair("time", "${System.currentTimeMillis() - startLoadTime}"),
            Pair("load_id", startLoadTime.toString()),
            Pair("action", action),
            Pair("ads_position", "in_app"),
            Pair("ads_type", "normal")
        )
    }

}
