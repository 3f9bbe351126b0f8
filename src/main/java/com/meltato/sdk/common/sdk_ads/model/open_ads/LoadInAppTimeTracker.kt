package com.meltato.sdk.common.sdk_ads.model.open_ads

import app.support.Analytics
import app.support.EventParam
import app.support.LockRepository
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName

internal class LoadInAppTimeTracker(
    private val admob: AppOpenAdmob,
    private val startLoadTime: Long
) : LockRepository<String> {

    /**
     * time is the elapsed milliseconds since startLoadTime. startLoadTime is also sent as load_id,
     * so every event from one load attempt shares an id.
     */
    override fun invoke(action: String) {
        Analytics.tertiaryInstance.trackAllApp(
            admob.mContext.get(), TrackingEventName.LOAD_OPEN_TIME,
            EventParam("time", "${System.currentTimeMillis() - startLoadTime}"),
            EventParam("load_id", startLoadTime.toString()),
            EventParam("action", action),
            EventParam("ads_position", "in_app"),
            EventParam("ads_type", "normal")
        )
    }

}
