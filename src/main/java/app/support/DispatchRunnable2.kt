/*
 * Wraps a task and its arguments as a Runnable. The constructors store up to four untyped
 * arguments plus a kind, and run casts them back according to that kind. Kind 0 shows ads, kind 1
 * predicts an app event for a clicked view, kind 2 schedules a transport event through a backend,
 * and kinds 3 to 6 call static helpers on MintegralAdapter. Kind 7 calls CrashReportDataFactory,
 * and every other kind calls JobSenderService. Types are only checked when run casts the slots, so
 * arguments in the wrong slots fail there with a ClassCastException.
 */
package app.support

import android.app.job.JobParameters
import android.os.PersistableBundle
import com.ironsource.adapters.mintegral.MintegralAdapter
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener
import com.mbridge.msdk.newinterstitial.out.MBBidInterstitialVideoHandler
import com.mbridge.msdk.out.MBBidRewardVideoHandler
import com.tencent.shadow.core.runtime.ShadowActivity
import org.acra.builder.ReportBuilder
import org.acra.collector.Collector
import org.acra.config.CoreConfiguration
import org.acra.data.CrashReportData
import org.acra.data.CrashReportDataFactory
import org.acra.sender.JobSenderService
import org.json.JSONObject

// Runs one of several deferred tasks; what the four slots hold depends on the kind.
class DispatchRunnable2 : Runnable {

    /**
     * kind selects the branch in run; each branch reads the slots in its own order, which is not
     * always the order of their names.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Stores the arguments in a shuffled order: the first two go to third and fourth, and the
     * third goes to first. Kinds 4 and 5 read the slots in this same shuffled order, so the static
     * call gets the arguments as passed here. For example, DispatchRunnable2(a, b, c, h, 4) stores
     * c, h, a and b in first to fourth, and run calls MintegralAdapter.h(a, b, c, h).
     */
    constructor(third: String?, fourth: String?, first: String?, second: Any?, kind: Int) :
        this(first, second, third, fourth, kind)

    /**
     * Fixes kind 1 and puts the tracker in second and the button text in third, which is how
     * branch 1 casts them.
     */
    constructor(viewData: JSONObject?, buttonText: String?, tracker: ClickEventTracker?, pathId: String?) :
        this(viewData, tracker, buttonText, pathId, 1)

    override fun run() {
        when (kind) {
            0 -> {
                val manager = first as AdsManager
                val activity = second as ShadowActivity
                val screen = third as String
                val trackingScreen = fourth as String
                // Uses the manager's own adsConfig rather than a value carried in a slot.
                manager.showAds(activity, screen, manager.adsConfig, trackingScreen)
            }
            1 -> {
                val viewData = first as JSONObject
                val buttonText = third as String
                val tracker = second as ClickEventTracker
                val pathId = fourth as String
                // While CrashGuard reports the tracker class as disabled, no prediction is made.
                if (!CrashGuard.isDisabled(ClickEventTracker::class.java)) {
                    try {
                        // The inner catch swallows every Exception, so only non-Exception
                        // Throwables such as Errors reach the outer catch and
                        // CrashGuard.handleThrowable.
                        try {
                            // The lowercased app name is passed to both feature builders.
                            val appName = AppUtils.getAppName(SdkRuntime.getApplicationContext()).toLowerCase()
                            val denseFeatures = FeatureBuilder.denseFeatures(viewData, appName)
                            val textFeature = FeatureBuilder.textFeature(buttonText, tracker.screenName, appName)
                            // Without dense features nothing is predicted or logged; the text
                            // feature alone is never used.
                            if (denseFeatures != null) {
                                // Both inputs are one-element batches, so predictions[0] is the
                                // result for this single click.
                                val predictions = EventModel.predict(
                                    ModelTask.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(denseFeatures),
                                    arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    val predictedEvent = predictions[0]
                                    PredictionLog.add(pathId, predictedEvent)
                                    // Every prediction, "other" included, is logged under pathId,
                                    // but only other labels are passed to handlePrediction.
                                    if (predictedEvent != "other") {
                                        ClickEventTracker.handlePrediction(predictedEvent, buttonText, denseFeatures)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, ClickEventTracker::class.java)
                    }
                }
            }
            2 -> {
                val scheduler = first as EventDispatcher
                val transportTarget = second as TransportTarget
                val callback = third as ScheduleCallback
                val event = fourth as TransportEvent
                try {
                    // An unregistered backend is reported to the callback as an
                    // IllegalArgumentException instead of being thrown.
                    val backend = scheduler.backends.get(transportTarget.backendName)
                    if (backend == null) {
                        val message = String.format("Transport backend '%s' is not registered", transportTarget.backendName)
                        EventDispatcher.logger.warning(message)
                        callback.onScheduled(IllegalArgumentException(message))
                    } else {
                        // The decorated event, not the original, goes into a kind-4
                        // CriticalSectionTask run under the scheduler's guard; the callback
                        // receives null only after that call returns.
                        val decoratedEvent = backend.decorate(event)
                        scheduler.guard.runCriticalSection(CriticalSectionTask(scheduler, transportTarget, decoratedEvent, 4))
                        callback.onScheduled(null)
                    }
                } catch (e: Exception) {
                    // Any exception from lookup, decoration or the critical section is logged and
                    // passed to the callback instead of propagating.
                    EventDispatcher.logger.warning("Error scheduling event " + e.message)
                    callback.onScheduled(e)
                }
            }
            3 -> {
                val obj = first as MintegralAdapter
                val data = second as JSONObject
                val key = third as String
                val listener = fourth as InterstitialSmashListener
                MintegralAdapter.c(obj, data, key, listener)
            }
            4 -> {
                MintegralAdapter.h(third as String, fourth as String, first as String, second as MBBidRewardVideoHandler)
            }
            5 -> {
                MintegralAdapter.e(third as String, fourth as String, first as String, second as MBBidInterstitialVideoHandler)
            }
            6 -> {
                val obj = first as MintegralAdapter
                val data = second as JSONObject
                val key = third as String
                val listener = fourth as RewardedVideoSmashListener
                MintegralAdapter.f(obj, data, key, listener)
            }
            7 -> {
                CrashReportDataFactory.a(first as Collector, second as CrashReportDataFactory, third as ReportBuilder, fourth as CrashReportData)
            }
            else -> {
                // Any kind other than 0 to 7 lands here.
                JobSenderService.a(first as JobSenderService, second as CoreConfiguration, third as PersistableBundle, fourth as JobParameters)
            }
        }
    }
}
