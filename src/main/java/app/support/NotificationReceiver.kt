/*
 * Handles broadcasts from the app's notifications in one of two modes fixed at construction. In
 * mode 0 it handles notification actions: a dismiss action cancels the notification by id, and any
 * other action opens a feature screen, then records a reminder event. Any other mode handles
 * button clicks in the notification layout: it maps the clicked view id to a CleanFeature, records
 * the click, then opens that feature. Both paths open the screen through a bm_battery_ch deep link
 * when an activity is live, or through SplashScreen otherwise. Each path keeps its own timestamp
 * on the ServiceController, so a repeat within 1000 ms is ignored.
 */
package app.support

import app.support.AppUtils3.logError
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.controller.service.ServiceController
import com.calvetec.saver.ui.splash.SplashScreen
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.UriConverter

/**
 * mode is checked on every broadcast, with 0 choosing notification actions and any other value
 * choosing button clicks; controller holds the throttle timestamps and the context reference used
 * to start deep-link activities.
 */
class NotificationReceiver(val controller: ServiceController, val mode: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (mode) {
            0 -> {
                // Throttle: if the last action was at 10,000 ms and this one is at 10,600 ms, 600
                // < 1000 and the broadcast is dropped; the timestamp is only written when a
                // broadcast passes, so dropped taps do not extend the window.
                if (System.currentTimeMillis() - controller.lastNotifyActionTime >= 1000) {
                    controller.lastNotifyActionTime = System.currentTimeMillis()

                    // Any action other than the dismiss string, including a null action, is
                    // treated as an open request.
                    if (intent.action == "NOTIFY_ACTION_DISMISS") {
                        val dataS =
                            intent.getIntExtra(
                                "NOTIFY_ID_ACTION_DISMISS",
                                -1
                            )
                        //close noti
                        NotificationUtil.getInstance().cancelNotification(dataS)
                    } else {
                        //open app
                        Thread.sleep(200)
                        // Defaults to -1 when the extra is missing; the category mapped from it is
                        // nullable, hence the function?. accesses below.
                        val dataS = intent.getIntExtra(
                            "alarm open funtion",
                            -1
                        )
                        // Defaults to false; the value goes into the deep-link query and into the
                        // auto_open tracking field.
                        val isFull: Boolean = intent.getBooleanExtra(
                            "NOTIFY_FULL_INTENT", false
                        )
                        val function = SuggestConfig.toCleanCategory(dataS)
                        val activityRef =
                            MyBatteryApp.crashReporter.app.currentActivity()
                        // A current activity that is neither finishing nor destroyed selects the
                        // deep-link path; otherwise the app is entered through SplashScreen.
                        if (activityRef != null && !activityRef.isFinishing && !activityRef.isDestroyed) {
                            MyBatteryApp.crashReporter.app
                                .loadOtherAds(true, activityRef)
                            // open the function screen through the app's deep link
                            val browserContext = controller.contextRef.get()
                            val url = "bm_battery_ch://${function?.name}?isFull=$isFull"
                            // If the reference is empty nothing is started and nothing is logged,
                            // but tracking below still runs.
                            if (browserContext != null) {
                                try {
                                    val uri: Uri = UriConverter.parse(url)
                                    val viewIntent = Intent(Intent.ACTION_VIEW, uri)
                                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    viewIntent.putExtras(intent) // the notification's extras go along, as to SplashScreen below
                                    // The activity is only started when something resolves the
                                    // URI, which avoids ActivityNotFoundException; if nothing
                                    // resolves, nothing happens.
                                    if (viewIntent.resolveActivity(browserContext.packageManager) != null) {
                                        browserContext.startActivity(viewIntent)
                                    }
                                } catch (e: Exception) {
                                    // Failures are logged and swallowed, so the tracking call
                                    // after this branch always runs.
                                    logError("openBrowser," + e.stackTraceToString())
                                }
                            }
                        } else {
                            try {
                                MyBatteryApp.crashReporter.app
                                    .loadOtherAds(true, null)
                                // NEW_TASK is required because a receiver context is not an
                                // activity; CLEAR_TOP makes an existing SplashScreen instance come
                                // to the top and clears activities above it.
                                val splashIntent = Intent(context, SplashScreen::class.java).apply {
                                    addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    )

                                }

                                val extras = intent.extras // Lấy các extras từ intent hiện tại
                                extras?.let {
                                    splashIntent.putExtras(it)  // Chuyển extras sang intent mới
                                }

                                // Besides the flat copy above, the same extras are nested as one
                                // Bundle under NOTIFY_ACTION_RECEIVER, so they are available both
                                // as top-level keys and as a single bundle.
                                splashIntent.putExtra("NOTIFY_ACTION_RECEIVER", intent.extras)
                                context.startActivity(splashIntent)
                            } catch (e: Exception) {
                                val stackTrace = e.stackTraceToString()
                                logError("openScreen notifyActionReceiver,$stackTrace")
                            }
                        }
                        // Although named like a name, this extra is an int; it only chooses the
                        // tracking position, not which screen opens.
                        val lastFunctionType = intent.getIntExtra(
                            "NOTIFY_FUNCTION_NAME",
                            -1
                        )
                        // Example: 10005 maps to NOTIFY_OFF_30P, giving remind_position "notify_"
                        // plus that event's value; an unlisted or missing value gives null, so the
                        // position becomes "notify_null".
                        val trackingName: TrackingEventName? = when (lastFunctionType) {
                            21000 -> {
                                TrackingEventName.NOTIFY_SCREEN_HOUR
                            }

                            22000 -> {
                                TrackingEventName.NOTIFY_SCREEN_DAY
                            }

                            10003 -> {
                                TrackingEventName.FT_FULL_BATTERY
                            }

                            10004,
                            10005,
                            10006,
                            10007,
                                -> {
                                TrackingEventName.NOTIFY_OFF_30P
                            }

                            // These two codes map to the same event as 10004 to 10007.
                            100010,
                            100011,
                                -> {
                                TrackingEventName.NOTIFY_OFF_30P
                            }

                            100012 -> {
                                TrackingEventName.AUTO_CLEAN
                            }

                            else -> {
                                null
                            }
                        }

                        // Recorded after either opening path, whether or not an activity was
                        // actually started.
                        Analytics.tertiaryInstance.trackAllApp(
                            context, TrackingEventName.REMINDER,
                            Pair("remind_type", "notify"),
                            Pair(
                                "remind_position", "notify_" + "${trackingName?.value}"
                            ),
                            Pair(
                                "remind_function", "${function?.tag ?: "unknown"}"
                            ),
                            Pair("action_type", "action"),
                            Pair("auto_open", "$isFull"),
                            Pair("action_name", "click"),
                        )
                    }
                }
            }

            else -> {
                // This uses a separate timestamp from lastNotifyActionTime, so a button tap and a
                // notification action do not throttle each other.
                if (System.currentTimeMillis() - controller.lastButtonClickTime >= 1000) {
                    controller.lastButtonClickTime = System.currentTimeMillis()
                    // The view id of the tapped layout item, or -1 when absent.
                    val dataButton = intent.getIntExtra(
                        "extra click button",
                        -1
                    )
                    // The pair holds the feature to open and whether to skip opening when the app
                    // is already in the foreground; only the cleanup branch can set the second
                    // value to true.
                    val pair = when (dataButton) {
                        R.id.notifyMn_battery -> {
                            CleanFeature.POWER_SAVING to false
                        }

                        // The cleanup screen counts as showing when the current activity's
                        // fragment manager holds a fragment tagged with CleanUpFragment's class
                        // name.
                        R.id.notifyMn_ll_cleanup -> {
                            var isCleanUpScreen = false
                            val activityRef =
                                MyBatteryApp.crashReporter.app.currentActivity()
                            val tag = CleanUpFragment::class.java.name
                            var fragment: Fragment? = null
                            if (activityRef != null) {
                                fragment = activityRef.supportFragmentManager?.findFragmentByTag(tag)
                            }

                            if (fragment != null) {
                                isCleanUpScreen = true
                            }

                            CleanFeature.JUNK_FILES to isCleanUpScreen
                        }

                        R.id.notifyMn_ll_cooldown -> {
                            CleanFeature.CPU_COOLER to false
                        }

                        R.id.notifyMn_ll_boost -> {
                            CleanFeature.PHONE_BOOST to false
                        }

                        R.id.tv_clean_spam -> {
                            CleanFeature.NOTIFICATION_MANAGER to false
                        }

                        else -> {
                            // An unknown id gives a null feature, which is tracked as "unknown"
                            // and opens SplashScreen without a feature extra.
                            null to false
                        }
                    }
                    val function = pair.first
                    Analytics.tertiaryInstance.trackAllApp(
                        context, TrackingEventName.REMINDER,
                        Pair("remind_type", "notify"),
                        Pair(
                            "remind_position", "notify_default"
                        ),
                        Pair(
                            "remind_function", "${function?.tag ?: "unknown"}"
                        ),
                        Pair("action_type", "action"),
                        Pair("action_name", "click"),
                    )
                    // Set by the local function below, which writes this captured variable.
                    var isOpenAgain = false
                    fun checkAppAlreadyOpen() {
                        val activityManager =
                            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        val appProcesses = activityManager.runningAppProcesses
                        val packageName = context.packageName

                        // True when a running process whose name equals the package name has
                        // IMPORTANCE_FOREGROUND; a null process list counts as not in the
                        // foreground.
                        isOpenAgain =
                            appProcesses?.any { process -> process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.processName == packageName }
                                ?: false

                    }
                    checkAppAlreadyOpen()
                    // Example: tapping cleanup while the app is in the foreground and the cleanup
                    // fragment is present ends here, after the click was already tracked.
                    if (isOpenAgain && pair.second) {
                        return
                    }
                    // When this reference is empty nothing opens, neither the deep link nor
                    // SplashScreen.
                    val activityRef = controller.contextRef.get()
                    if (activityRef != null) {
                        val activityRefApp =
                            MyBatteryApp.crashReporter.app.currentActivity()
                        if (activityRefApp != null && !activityRefApp.isFinishing && !activityRefApp.isDestroyed) {
                            // open the function screen through the app's deep link
                            val browserContext = controller.contextRef.get()
                            // Unlike mode 0, no isFull query and no notification extras are
                            // attached here.
                            val url = "bm_battery_ch://${function?.name}"
                            if (browserContext != null) {
                                try {
                                    val uri: Uri = UriConverter.parse(url)
                                    val viewIntent = Intent(Intent.ACTION_VIEW, uri)
                                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    if (viewIntent.resolveActivity(browserContext.packageManager) != null) {
                                        browserContext.startActivity(viewIntent)
                                    }
                                } catch (e: Exception) {
                                    logError("openBrowser," + e.stackTraceToString())
                                }
                            }
                        } else {
                            try {
                                // This local shadows the broadcast intent parameter within this
                                // block.
                                val intent = Intent(
                                    activityRef,
                                    SplashScreen::class.java
                                ).apply {
                                    addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    )
                                    // Only the feature id is forwarded; a null feature starts
                                    // SplashScreen with no function extra.
                                    function?.let {
                                        putExtra("data open function", it.id)
                                    }

                                }
                                activityRef.startActivity(intent)
                            } catch (e: Exception) {
                                val stackTrace = e.stackTraceToString()
                                logError("openScreenFromNoti,mFunction=$function,$stackTrace")
                            }
                        }
                    }


                }
            }
        }
    }

}
