/*
 * Reads text and identifying strings from a view hierarchy, and reports ad and app events to
 * Firebase Analytics and Adjust. The view helpers walk the tree through ViewTreeUtils and return
 * lowercased strings that matchesAnyKey tests against substring keys. The tracking methods each
 * build a Bundle with network state plus event-specific fields and log it. Revenue in USD
 * accumulates in AdsManager.instance until it passes a threshold and is then sent to Adjust in one
 * event. The bitmap, memory and float-parsing overrides pass straight through to the platform or
 * JsonValues.
 */
package app.support

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

class Analytics() : BitmapRecycler, SharedComponent, ScaledValueParser<Float>, SharedService {

    constructor(variant: Int) : this()

    /**
     * Four instances are built eagerly at class load; currentInstance starts null and is only
     * assigned by outside code.
     */
    companion object {
        @JvmField
        var currentInstance: Analytics? = null

        @JvmField
        val defaultInstance = Analytics()

        @JvmField
        val secondaryInstance = Analytics()

        @JvmField
        val tertiaryInstance = Analytics()

        @JvmField
        val quaternaryInstance = Analytics()

        @JvmStatic
        fun collectSiblingTexts(view: View): List<String>? {
            // Returns null without work while ExceptionGuard.isTracked reports this class; any
            // throwable below is passed to ExceptionGuard.report and also yields null.
            if (ExceptionGuard.isTracked(Analytics::class.java)) return null
            return try {
                val res = arrayListOf<String>()
                // Only the view's siblings are read: the view itself is skipped, and a missing
                // parent yields an empty list rather than null.
                val vGroup = ViewTreeUtils.getParentGroup(view)
                vGroup?.let { g ->
                    val vList = ViewTreeUtils.getChildViews(g)
                    vList.forEach { v -> if (view != v) res.addAll(defaultInstance.collectTextRecursive(v)!!) }
                }
                res
            } catch (e: Throwable) {
                ExceptionGuard.report(e, Analytics::class.java)
                null
            }
        }

        // Builds lowercase identifying strings for one view: its ViewTreeUtils descriptor, tag,
        // content description and resource entry name.
        @JvmStatic
        fun collectViewIndicators(view: View): List<String>? {
            if (ExceptionGuard.isTracked(Analytics::class.java)) return null
            return try {
                val result = arrayListOf<String>()
                result.add(ViewTreeUtils.getViewDescriptor(view))
                if (view.tag != null) result.add(view.tag.toString())
                if (view.contentDescription != null) result.add(view.contentDescription.toString())
                try {
                    if (view.id != View.NO_ID) {
                        // A name such as "pkg:id/button_ok" splits into two parts and adds
                        // "button_ok"; a name with no slash or more than one is skipped.
                        val resName = view.resources.getResourceName(view.id)
                        var tmp = resName.split("/")
                        if (tmp.size == 2) result.add(tmp[1])
                    }
                } catch (ignored: Resources.NotFoundException) {
                }
                val temp = arrayListOf<String>()
                // Keeps strings of 1 to 100 characters, so an empty tag or a 101-character
                // description is dropped.
                result.forEach { s -> if (s.isNotEmpty() && s.length <= 100) temp.add(s.lowercase(Locale.getDefault())) }
                temp
            } catch (e: Throwable) {
                ExceptionGuard.report(e, Analytics::class.java)
                null
            }
        }

        // Substring match: indicator "btn_close_ad" with key "close" gives true; an empty key list
        // or empty indicator list gives false.
        @JvmStatic
        fun matchesAnyKey(indicators: List<String>, keys: List<String>): Boolean {
            if (ExceptionGuard.isTracked(Analytics::class.java)) return false
            return try {
                indicators.any { ind -> defaultInstance.checkType(ind, keys) }
            } catch (e: Throwable) {
                ExceptionGuard.report(e, Analytics::class.java)
                false
            }
        }
    }

    /**
     * True when target contains any key as a substring; an empty string key matches every target.
     */
    private fun checkType(target: String, key: List<String>): Boolean {
        if (ExceptionGuard.isTracked(this)) return false
        return try {
            key.any { s -> target.contains(s) }
        } catch (e: Throwable) {
            ExceptionGuard.report(e, this)
            false
        }
    }

    /**
     * Edit fields are skipped so typed input is never collected. A TextView contributes its own
     * text only; any other view recurses into its children and concatenates their results in
     * order.
     */
    fun collectTextRecursive(view: View): List<String>? {
        if (ExceptionGuard.isTracked(this)) return null
        return try {
            val texts = mutableListOf<String>()
            if (view is EditText) {
                return texts
            }
            if (view is TextView) {
                val text = view.text.toString()
                // The limit is strictly under 100 here, unlike the 100-inclusive limit in
                // collectViewIndicators.
                if (text.isNotEmpty() && text.length < 100) texts.add(text.lowercase(Locale.getDefault()))
            } else {
                val vGroup = ViewTreeUtils.getChildViews(view)
                vGroup.forEach { v -> texts.addAll(collectTextRecursive(v)!!) }
            }
            texts
        } catch (e: Throwable) {
            ExceptionGuard.report(e, this)
            null
        }
    }

    /**
     * Appends name and value as consecutive entries of one flat list, so names sit at even
     * positions and values at odd ones.
     */
    fun addNameAndValue(builder: HeaderListBuilder, name: String, value: String) {
        builder.namesAndValues.add(name)
        // Trims like java.lang.String.trim()
        builder.namesAndValues.add(value.trim { it <= ' ' })
    }

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun releaseBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Produces the same freshly allocated bitmap as createBitmap.
     */
    override fun createDirtyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun parse(reader: JsonTokenReader, scale: Float): Float {
        // The parsed float is multiplied by scale, so 1.5 with scale 2 returns 3.0.
        return JsonValues.readFloat(reader) * scale
    }

    /**
     * Holds no cache, so both memory callbacks do nothing.
     */
    override fun clearMemory() {}

    override fun trimMemory(level: Int) {}

    /**
     * Maps REWARDED to "_ads_reward" and FULL to "_force_ads", and any other action to its own
     * value. Only LOADED (logged as "_succeed") and LOAD_FAIL (logged as "_fail") produce an
     * event; any other status logs nothing, including for REWARDED and FULL, which fall through to
     * the last branch.
     */
    fun trackAdsResult(
        context: Context?,
        actionsAds: ActionAdsName,
        status: StatusAdsResult,
        adsName: String,
        screen: String
    ) {
        try {

            if (actionsAds == ActionAdsName.REWARDED && status == StatusAdsResult.LOADED) {
                trackingEvent(
                    context,
                    "_ads_reward",
                    "_succeed",
                    screen
                )

            } else if (actionsAds == ActionAdsName.REWARDED && status == StatusAdsResult.LOAD_FAIL) {
                trackingEvent(
                    context,
                    "_ads_reward",
                    "_fail",
                    screen
                )

            } else if (actionsAds == ActionAdsName.FULL && status == StatusAdsResult.LOADED) {
                trackingEvent(
                    context,
                    "_force_ads",
                    "_succeed",
                    screen
                )

            } else if (actionsAds == ActionAdsName.FULL && status == StatusAdsResult.LOAD_FAIL) {
                trackingEvent(
                    context,
                    "_force_ads",
                    "_fail",
                    screen
                )

            } else {
                if (status == StatusAdsResult.LOADED) {
                    trackingEvent(
                        context,
                        actionsAds.value,
                        "_succeed",
                        screen
                    )
                } else if (status == StatusAdsResult.LOAD_FAIL) {
                    trackingEvent(
                        context,
                        actionsAds.value,
                        "_fail",
                        screen
                    )
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Logs one AD_STATUS event. With a null context no Firebase instance exists, so the bundle is
     * built and discarded.
     */
    fun trackingEvent(
        ctx: Context?,
        actionName: String,
        result: String?,
        namePosition: String?
    ) {
        try {
            val vars = Bundle()
            var firebaseAnalytics: FirebaseAnalytics? = null
            if (ctx != null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(ctx)
            }

            vars.putString(
                "status_internet",
                if (ActivityGate.isNetworkAvailable(ctx)) "_yes" else "_no"
            )
            vars.putString("action_name", actionName)
            // The position gets a leading underscore, so "home" becomes "_home" and a null
            // position becomes "_null".
            vars.putString("status_Ad_position", "_" + namePosition)
            vars.putString("status_result", result)
            firebaseAnalytics?.logEvent(TrackingEventName.AD_STATUS.value, vars)

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Logs under the caller's event name; unlike the other methods, status_internet is stored as a
     * boolean instead of "_yes"/"_no".
     */
    fun trackingScreenBase(
        ctx: Context?,
        screenName: String?,
        eventName: String,
        nameFunction: String?,
        action: String?
    ) {
        try {
            Log.d("sdk_ads_tag", "logScreenAction: $screenName")
            val firebaseAnalytics = if (ctx != null) {
                FirebaseAnalytics.getInstance(ctx)
            } else {
                null
            }

            val isHasNetwork = ActivityGate.isNetworkAvailable(ctx)
            val bundle = Bundle()
            bundle.putBoolean(
                "status_internet", isHasNetwork
            )
            // Combines screen and function as "screen@function"; either null appears as "null".
            bundle.putString("function_name", "${screenName}@${nameFunction}")
            bundle.putString("status", action)
            bundle.putLong("time_millis", System.currentTimeMillis())
            firebaseAnalytics?.logEvent(eventName, bundle)

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Exceptions are swallowed without logging, and a null context means no event is sent.
     */
    fun logAdImpression(
        ctx: Context?,
        platform: String?,
        adUnits: String?,
        adsType: String?,
        network: String?,
        price: Double
    ) {
        try {
            val firebaseAnalytics =
                if (ctx != null) {
                    FirebaseAnalytics.getInstance(
                        ctx
                    )
                } else {
                    null
                }
            val params = Bundle()
            params.putString("ad_platform", platform)
            params.putString("ad_unit_name", adUnits)
            params.putString("ad_format", adsType)
            params.putString("ad_source", network)
            params.putDouble("value", price)
            // Currency is always "USD" here, regardless of where the price came from.
            params.putString("currency", "USD")

            firebaseAnalytics?.logEvent("ad_impression", params)
        } catch (exception: Exception) {
        }
    }

    /**
     * Unlike trackingEvent, a null context falls back to the application context, so the event is
     * still logged.
     */
    @JvmOverloads
    fun trackAllAds(
        context: Context?,
        adsType: ActionAdsName,
        status: StatusAdsResult,
        trackingScreen: String,
        currentAction: ActionWithAds,
        fullAdsName: String? = null, pos: Long = 0
    ) {
        try {
            val bundle = Bundle()

            val firebaseAnalytics = if (context != null) {
                FirebaseAnalytics.getInstance(
                    context
                )
            } else {
                FirebaseAnalytics.getInstance(AppHelper.instance.getAppContext())
            }


            val isHasNetwork = ActivityGate.isNetworkAvailable(context)
            val isHasInternet: String =
                if (isHasNetwork) "_yes" else "_no"

            bundle.putString("status_internet", isHasInternet)
            bundle.putString("action_name", adsType.value)
            bundle.putString("status_Ad_position", "_" + trackingScreen)
            bundle.putString("status_result", status.value)
            // Adds the ad source tag from AdsManager, the action taken with the ad, and the ad
            // name, defaulting to "unknown".
            bundle.putString("from", AdsManager.instance.sourceTag)
            bundle.putString("action_ads", currentAction.value)
            bundle.putString("ads_name", fullAdsName ?: "unknown")
            // The position is sent as text, so the default 0 becomes "0".
            bundle.putString("ads_custom_id", "$pos")
            firebaseAnalytics.logEvent(TrackingEventName.AD_TRACK.value, bundle)
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Each pair becomes a string entry; a null value is stored as "unknown", and a non-String
     * value makes the cast throw, which the catch absorbs, so nothing is logged.
     */
    fun trackAllApp(ctx: Context?, eventName: TrackingEventName, vararg args: Pair<String, Any?>) {
        try {
            val bundle = Bundle()

            val firebaseAnalytics = if (ctx != null) {
                FirebaseAnalytics.getInstance(
                    ctx
                )
            } else {
                FirebaseAnalytics.getInstance(AppHelper.instance.getAppContext())
            }

            val modelDevice: String = AppHelper.instance.getApplicationHolder().model
            bundle.putString("model_device", modelDevice)

            val isHasNetwork = ActivityGate.isNetworkAvailable(ctx)
            val isHasInternet: String =
                if (isHasNetwork) "_yes" else "_no"

            bundle.putString("status_internet", isHasInternet)

            // Pairs are written after status_internet, so a pair with that key replaces it.
            for ((key,value) in args) {
                bundle.putString(key, value as String? ?: "unknown")
            }

            // model_device is written again last, so a pair with that key cannot override it.
            bundle.putString("model_device", AppHelper.instance.getApplicationHolder().model)
            firebaseAnalytics.logEvent(eventName.value, bundle)
            Log.d("sdk_ads_tag", "trackingAllApp: $bundle")
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Logs a paid_ad_impression event to Firebase and then always forwards the revenue to Adjust.
     */
    fun trackPaidAdImpression(
        ctx: Context?, adsPlatformName: AdsName, valueTo: Double,
        typeRevenue: String?, adUnitId: String?, ad_source: String?, adsPlatformFormatName: AdsPlatformFormatName
    ) {
        try {
            val firebaseAnalytics = if (ctx != null) {
                FirebaseAnalytics.getInstance(
                    ctx
                )
            } else {
                FirebaseAnalytics.getInstance(AppHelper.instance.getAppContext())
            }
            val bundle = Bundle()
            bundle.putString("ad_platform", adsPlatformName.value)
            bundle.putString("currency", typeRevenue ?: "USD")
            bundle.putDouble("value", valueTo)
            bundle.putString("ad_unit_name", adUnitId)
            bundle.putString("ad_source", ad_source)
            bundle.putString("ad_format", adsPlatformFormatName.value)

            firebaseAnalytics.logEvent("paid_ad_impression", bundle)
        } catch (e: Exception) {
        }
        // Outside the try, so Adjust is still told about the revenue even if Firebase logging
        // throws; a null currency is treated as "USD".
        trackAdjustRevenue(valueTo, typeRevenue ?: "USD")
    }

    // USD revenue is accumulated and only sent to Adjust once it passes the configured threshold
    @JvmOverloads
    fun trackAdjustRevenue(value: Double, currency: String, token: String = "YOUR_ADJUST_EVENT_TOKEN") {
        val event = AdjustEvent(token)
        // The check ignores case, so "usd" and "USD" both accumulate.
        if (currency.lowercase(Locale.ROOT) == "USD".lowercase(Locale.ROOT)) {
            val prefs = AdsManager.instance
            prefs.accumulatedRevenue += value.toFloat()
            val total = prefs.accumulatedRevenue.toDouble()
            // The threshold is used only when the config value is a Double; otherwise 0.01
            // applies. Example: 0.004 stored plus 0.008 gives 0.012, which exceeds 0.01, so 0.012
            // is sent and the total resets to 0.
            val threshold = prefs.configMap["total_rev_push_event"] as? Double
            if (total > (threshold ?: 0.01)) {
                event.setRevenue(total, currency)
                Adjust.trackEvent(event)
                prefs.accumulatedRevenue = 0.0f
            }
        } else {
            // Non-USD revenue skips accumulation and is sent right away at its own amount.
            event.setRevenue(value, currency)
            Adjust.trackEvent(event)
        }
    }

    @JvmOverloads
    fun trackAdjustRevenueMicros(valueMicros: Long, currency: String, token: String = "YOUR_ADJUST_EVENT_TOKEN") {
        val event = AdjustEvent(token)
        // Micros are divided by one million as a float, so 2500 micros becomes 0.0025.
        val revenue = valueMicros / 1E06F
        if (currency.lowercase(Locale.ROOT) == "USD".lowercase(Locale.ROOT)) {
            val prefs = AdsManager.instance
            // Shares the same accumulated total as trackAdjustRevenue, so revenue from both
            // methods adds toward one threshold.
            prefs.accumulatedRevenue += revenue
            val total = prefs.accumulatedRevenue.toDouble()
            val threshold = prefs.configMap["total_rev_push_event"] as? Double
            if (total > (threshold ?: 0.01)) {
                event.setRevenue(total, currency)
                Adjust.trackEvent(event)
                prefs.accumulatedRevenue = 0.0f
            }
        } else {
            event.setRevenue(revenue.toDouble(), currency)
            Adjust.trackEvent(event)
        }
    }

    /**
     * Logs a FLOW_START event with the device model and the caller's pairs; null values become
     * "unknown".
     */
    fun trackFlowApp(ctx: Context?, vararg args: Pair<String, Any?>) {
        try {
            val firebaseAnalytics = if (ctx != null) {
                FirebaseAnalytics.getInstance(
                    ctx
                )
            } else {
                FirebaseAnalytics.getInstance(AppHelper.instance.getAppContext())
            }

            val bundle = Bundle()
            val modelDevice: String = AppHelper.instance.getApplicationHolder().model
            bundle.putString("model_device", modelDevice)

            for ((key,value) in args) {
                bundle.putString(key, value as String? ?: "unknown")
            }
            val isHasNetwork = ActivityGate.isNetworkAvailable(ctx)
            val isHasInternet: String =
                if (isHasNetwork) "_yes" else "_no"

            // Written after the pairs, so status_internet always reflects the network check even
            // if a pair uses that key.
            bundle.putString("status_internet", isHasInternet)
            firebaseAnalytics.logEvent(TrackingEventName.FLOW_START.value, bundle)

            Log.d("sdk_ads_tag", "trackingFlowApp: $bundle")
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
