/*
 * Packages a call to appOpenAdmob.showAdIfAvailable as a no-argument function that keeps the
 * activity, delay, screen and callback until it runs.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import app.support.Marker7
import com.tencent.shadow.core.runtime.ShadowActivity

internal class ShowAdsAction(
    private val appOpenAdmob: AppOpenAdmob,
    private val activity: ShadowActivity,
    private val delayTime:Long,
    private val trackingScreen:String,
    private val showAdsCallback: Marker7,
):
    () -> Unit {
    override fun invoke() {
        // The last argument is always passed as null.
        appOpenAdmob.showAdIfAvailable(
            activity,
            delayTime, trackingScreen, showAdsCallback, null
        )
    }
}
