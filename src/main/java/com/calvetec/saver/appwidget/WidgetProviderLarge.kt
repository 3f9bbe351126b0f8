/*
 * Drives a large home-screen widget that shows battery level and charge state plus Wi‑Fi,
 * Bluetooth, ringer and brightness icons, each of which opens an activity when tapped. Broadcasts
 * enter through onReceive. The superclass routes the framework's widget actions to onEnabled,
 * onUpdate and onDisabled, while the battery, connectivity, ringer, brightness and timer actions
 * each draw onto one fresh RemoteViews. Every broadcast also runs bindViews, which attaches cached
 * PendingIntents, redraws the four state icons from SystemSettingsController and pushes the views
 * to all instances of this provider. Battery figures come from the intent or from
 * ServiceController and go to updateWidgetLarge on a main-thread coroutine, with a
 * WidgetUpdateCallback holding the same views. onEnabled schedules a repeating alarm whose
 * broadcast is turned back into an APPWIDGET_UPDATE, and onDisabled cancels it.
 */
package com.calvetec.saver.appwidget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.widget.RemoteViews

import app.support.Analytics
import app.support.SystemSettingsController
import app.support.updateWidgetLarge
import app.support.WidgetUpdateCallback
import app.support.MapUtils

import com.calvetec.saver.appwidget.ui.AppWidgetMediumActivity
import com.calvetec.saver.appwidget.ui.AppWidgetMediumBoostActivity
import com.calvetec.saver.appwidget.ui.AppWidgetShortcutActivity
import com.calvetec.saver.appwidget.ui.AppWidgetSmallActivity
import com.calvetec.saver.controller.service.ServiceController
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.huawei.jncell.jndcgj.R

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Every cache field below lives only as long as this provider instance, and nothing here persists
 * it elsewhere.
 */
class WidgetProviderLarge : AppWidgetProvider() {

    /**
     * Click targets that bindViews builds once and reuses on later calls to the same instance.
     * Each one uses its own request code.
     */
    var mediumActivityIntent: PendingIntent? = null
    var boostActivityIntent: PendingIntent? = null
    var shortcutActivityIntent: PendingIntent? = null
    var wifiIntent: PendingIntent? = null
    var bluetoothIntent: PendingIntent? = null
    var soundIntent: PendingIntent? = null
    var brightnessIntent: PendingIntent? = null

    /**
     * Filled lazily in refreshBatteryInfo and again in onEnabled. It stays null when no context is
     * given.
     */
    var batteryManager: BatteryManager? = null
    /**
     * Reads the Wi‑Fi, Bluetooth, ringer and brightness state. bindViews and the ringer and
     * brightness branches of onReceive create it on first need, and onEnabled replaces it.
     */
    var settingsReader: SystemSettingsController? = null

    /**
     * With a SupervisorJob, one failed child does not cancel the scope, so later launches from
     * refreshBatteryInfo can still run.
     */
    private val widgetJob = SupervisorJob()
    private val widgetScope = CoroutineScope(Dispatchers.Main + widgetJob)

    /**
     * Fills batteryManager if it is missing, then hands the battery values and the callback to
     * updateWidgetLarge inside a main-thread coroutine. It returns before the coroutine runs, so
     * callers get no result here. With a null context, the coroutine ends without calling the
     * helper.
     */
    private fun refreshBatteryInfo(
        context: Context?,
        isBatteryCharging: Boolean,
        currentBatteryLeve: Int,
        scale: Int,
        callback: (Boolean, String) -> Unit
    ) {
        if (batteryManager == null) {
            batteryManager =
                context?.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        }
        widgetScope.launch(Dispatchers.Main) {
            // Results come back through the callback holding remoteViews.
            updateWidgetLarge(isBatteryCharging, currentBatteryLeve, scale, callback,
                this@WidgetProviderLarge, context ?: return@launch)
        }
    }


    /**
     * Attaches the click targets and redraws the Wi‑Fi, Bluetooth, sound and brightness icons on
     * the given views, then pushes them to every instance of this provider through its
     * ComponentName. The icons are read from settingsReader here, so they replace any icon a
     * caller set earlier on the same views. The reader therefore decides what is finally shown.
     */
    private fun bindViews(context: Context, remoteViews: RemoteViews) {
        if (mediumActivityIntent == null) {
            val medium = Intent(context, AppWidgetMediumActivity::class.java)
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // together with it clears that activity's existing task first.
            medium.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            medium.putExtra("WIDGET_MEDIUM_DATA_KEY", 1)
            // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT
            // alone. The same split repeats for every target below.
            mediumActivityIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(context, 2901, medium, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                PendingIntent.getActivity(context, 2901, medium, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }
        // The battery icon and its percentage bar both open the same activity.
        remoteViews.setOnClickPendingIntent(R.id.widgetAppLarge_icPin, mediumActivityIntent)
        remoteViews.setOnClickPendingIntent(R.id.widgetAppLarge_icPinPercent, mediumActivityIntent)

        // The boost target is built here, but it is only attached near the end of this method,
        // just before the push.
        if (boostActivityIntent == null) {
            val boost = Intent(context, AppWidgetMediumBoostActivity::class.java)
            boost.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            boostActivityIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(context, 2902, boost, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                PendingIntent.getActivity(context, 2902, boost, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }

        if (shortcutActivityIntent == null) {
            val shortcut = Intent(context, AppWidgetShortcutActivity::class.java)
            shortcutActivityIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(context, 2903, shortcut, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                PendingIntent.getActivity(context, 2903, shortcut, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }
        remoteViews.setOnClickPendingIntent(R.id.widgetAppLarge_imgMore, shortcutActivityIntent)

        // The four targets from here on all open AppWidgetSmallActivity and differ only in
        // WIDGET_SMALL_DATA_KEY (1 to 4). The system treats PendingIntents whose intents differ
        // only in extras as one and the same. With a shared request code, FLAG_UPDATE_CURRENT
        // would leave all four carrying the last key written.
        if (wifiIntent == null) {
            val intent = Intent(context, AppWidgetSmallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("WIDGET_SMALL_DATA_KEY", 1)
            wifiIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(context, 2904, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                PendingIntent.getActivity(context, 2904, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }
        remoteViews.setOnClickPendingIntent(R.id.widgetAppLarge_imgWifi, wifiIntent)

        if (bluetoothIntent == null) {
            val intent = Intent(context, AppWidgetSmallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("WIDGET_SMALL_DATA_KEY", 2)
            bluetoothIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(context, 2905, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                PendingIntent.getActivity(context, 2905, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }
        remoteViews.setOnClickPendingIntent(R.id.widgetAppLarge_imgBluetooth, bluetoothIntent)


        if (soundIntent == null) {
            val intent = Intent(context, AppWidgetSmallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("WIDGET_SMALL_DATA_KEY", 3)
            soundIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(context, 2906, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                PendingIntent.getActivity(context, 2906, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }
        remoteViews.setOnClickPendingIntent(R.id.widgetAppLarge_imgSound, soundIntent)

        if (brightnessIntent == null) {
            val intent = Intent(context, AppWidgetSmallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("WIDGET_SMALL_DATA_KEY", 4)
            brightnessIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(context, 2907, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                PendingIntent.getActivity(context, 2907, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }
        remoteViews.setOnClickPendingIntent(R.id.widgetAppLarge_imgBrightness, brightnessIntent)

        // Created on first use and kept for later calls on this instance.
        if (settingsReader == null) {
            settingsReader = SystemSettingsController(context)
        }

        // Only WIFI_STATE_ENABLED gets the enabled icon. Enabling, disabling, unknown, or a null
        // reader all show the disabled one.
        if (settingsReader?.wifiState == WifiManager.WIFI_STATE_ENABLED) {
            remoteViews.setImageViewResource(
                R.id.widgetAppLarge_imgWifi,
                R.drawable.ic_widget_wifi_enable
            )
        } else {
            remoteViews.setImageViewResource(
                R.id.widgetAppLarge_imgWifi,
                R.drawable.ic_widget_wifi_disable
            )
        }

        // A null reader counts as off, the same as false.
        if (settingsReader?.isBluetoothOn == true) {
            remoteViews.setImageViewResource(
                R.id.widgetAppLarge_imgBluetooth,
                R.drawable.ic_widget_bluetooth_enable
            )
        } else {
            remoteViews.setImageViewResource(
                R.id.widgetAppLarge_imgBluetooth,
                R.drawable.ic_widget_bluetooth_disable
            )
        }

        // A null reader falls back to 0, which equals RINGER_MODE_SILENT. Only RINGER_MODE_NORMAL
        // gets the enabled icon, so silent, vibrate and any other value show the disabled one.
        when (settingsReader?.ringerMode ?: 0) {
            AudioManager.RINGER_MODE_SILENT -> {
                remoteViews.setImageViewResource(
                    R.id.widgetAppLarge_imgSound,
                    R.drawable.ic_widget_volume_disable
                )
            }

            AudioManager.RINGER_MODE_VIBRATE -> {
                remoteViews.setImageViewResource(
                    R.id.widgetAppLarge_imgSound,
                    R.drawable.ic_widget_volume_disable
                )
            }

            AudioManager.RINGER_MODE_NORMAL -> {
                remoteViews.setImageViewResource(
                    R.id.widgetAppLarge_imgSound,
                    R.drawable.ic_widget_volume_enable
                )
            }

            else -> {
                remoteViews.setImageViewResource(
                    R.id.widgetAppLarge_imgSound,
                    R.drawable.ic_widget_volume_disable
                )
            }
        }

        // Auto mode takes precedence, and the manual level is then not read at all.
        if (settingsReader?.autoBrightnessEnabled == true) {
            remoteViews.setImageViewResource(
                R.id.widgetAppLarge_imgBrightness,
                R.drawable.ic_widget_brightness_enable_auto
            )
        } else {
            // Brightness is on a 0..255 scale
            val currentBrightness = 0f + (settingsReader?.screenBrightness ?: 0)
            // The 0f + above makes this a float division; with Int division, every value below 255
            // would give 0. Example: 25 gives 0.098 (min icon), 26 gives 0.102 and 89 gives 0.349
            // (medium), and 90 gives 0.353 (max).
            val progress = currentBrightness / 255
            if (progress <= 0.1f) {
                remoteViews.setImageViewResource(
                    R.id.widgetAppLarge_imgBrightness,
                    R.drawable.ic_widget_brightness_min
                )
            } else if (progress <= 0.35f) {
                remoteViews.setImageViewResource(
                    R.id.widgetAppLarge_imgBrightness,
                    R.drawable.ic_widget_brightness_enable_medium
                )
            } else {
                remoteViews.setImageViewResource(
                    R.id.widgetAppLarge_imgBrightness,
                    R.drawable.ic_widget_brightness_enable_max
                )
            }

        }


        remoteViews.setOnClickPendingIntent(R.id.widgetAppLarge_icBoost, boostActivityIntent)
        try {
            // Pushes to all instances of this provider at once. Any exception is printed and
            // swallowed, so callers carry on regardless.
            if (AppWidgetManager.getInstance(context) != null) {
                AppWidgetManager.getInstance(context).updateAppWidget(
                    ComponentName(
                        context,
                        WidgetProviderLarge::class.java
                    ), remoteViews
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes views built by a caller to every instance of this provider. A null context returns
     * quietly, any exception from the manager is printed and swallowed, and a null remoteViews is
     * handed to the manager as it is.
     */
    fun updateWidget(context: Context?, remoteViews: RemoteViews?) {
        try {
            if (context == null) return
            if (AppWidgetManager.getInstance(context) != null) {
                AppWidgetManager.getInstance(context).updateAppWidget(
                    ComponentName(
                        context,
                        WidgetProviderLarge::class.java
                    ), remoteViews
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Zero-pads to at least two digits: 7 gives "07", 12 stays "12", 123 stays "123" and -5 gives
     * "-5". String.format uses the default locale, so the digits can follow that locale's script.
     * If formatting throws, plain toString is used instead.
     */
    fun formatTwoDigits(value: Int): String {
        return try {
            String.format("%02d", value)
        } catch (e: Exception) {
            value.toString()
        }
    }


    /**
     * Runs when the last instance of this widget is removed. It rebuilds a PendingIntent with the
     * same target, action and request code used in onEnabled, so AlarmManager.cancel matches the
     * scheduled alarm. It then logs two removal events.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        val intentUpdateHourly = Intent(context, WidgetProviderLarge::class.java)
        intentUpdateHourly.action = "ACTION_BATTERY_AUTO_UPDATE_WIDGET_LARGE"
        // A null context gives a null manager, and cancelling is skipped. The analytics calls
        // below still run with the null context.
        val alarmUpdateHourly = context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        if (alarmUpdateHourly != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val pendingIntentHourly = PendingIntent.getBroadcast(
                    context,
                    629300,
                    intentUpdateHourly,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                alarmUpdateHourly.cancel(pendingIntentHourly)
            } else {
                val pendingIntentHourly = PendingIntent.getBroadcast(
                    context,
                    629300,
                    intentUpdateHourly,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
                alarmUpdateHourly.cancel(pendingIntentHourly)
            }
        }


        // Each removal sends two events: a WIDGET event and a FUNCTION_ON_SCREEN event with status
        // remove, matching the pair sent from onEnabled.
        Analytics.tertiaryInstance.trackAllApp(
            context,
            TrackingEventName.WIDGET,
            Pair("function_name", "widget_large"),
            Pair("action_name", "remove")
        )

        Analytics.tertiaryInstance.trackAllApp(
            context,
            TrackingEventName.FUNCTION_ON_SCREEN,
            Pair("action_name", "notify_${TrackingEventName.WIDGET.value}"),
            Pair("function_name", "widget_large"),
            Pair("status_name", "remove")
        )
    }

    /**
     * Runs when the first instance is added. It schedules the repeating refresh alarm, logs two
     * add events, and creates settingsReader and batteryManager up front, replacing any existing
     * ones.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        val intentUpdateHourly = Intent(context, WidgetProviderLarge::class.java)
        intentUpdateHourly.action = "ACTION_BATTERY_AUTO_UPDATE_WIDGET_LARGE"
        val alarmUpdateHourly = context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        // Repeating broadcast that refreshes the widget every minute, starting at midnight
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val pendingIntentHourly = PendingIntent.getBroadcast(
                context, 629300, intentUpdateHourly,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // The trigger is today's midnight plus 1 ms, which lies in the past for the rest of
            // the day. AlarmManager fires a past trigger right away and then keeps the 60 000 ms
            // interval.
            val calendarUpdate = Calendar.getInstance()
            calendarUpdate[Calendar.HOUR_OF_DAY] = 0
            calendarUpdate[Calendar.MINUTE] = 0
            calendarUpdate[Calendar.SECOND] = 0
            calendarUpdate[Calendar.MILLISECOND] = 1

            // RTC does not wake the device, so ticks that fall during sleep wait until it wakes.
            // From API 19, setRepeating is inexact, so ticks may be batched. A null context leaves
            // the manager null, and nothing is scheduled.
            alarmUpdateHourly?.setRepeating(
                AlarmManager.RTC, calendarUpdate.timeInMillis,
                1000L * 60, pendingIntentHourly
            )
        } else {
            val pendingIntentHourly = PendingIntent.getBroadcast(
                context,
                629300,
                intentUpdateHourly,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val calendarUpdate = Calendar.getInstance()
            calendarUpdate[Calendar.HOUR_OF_DAY] = 0
            calendarUpdate[Calendar.MINUTE] = 0
            calendarUpdate[Calendar.SECOND] = 0
            calendarUpdate[Calendar.MILLISECOND] = 1

            alarmUpdateHourly?.setRepeating(
                AlarmManager.RTC,
                calendarUpdate.timeInMillis,
                1000L * 60,
                pendingIntentHourly
            )
        }

        Analytics.tertiaryInstance.trackAllApp(
            context,
            TrackingEventName.WIDGET,
            Pair("function_name", "widget_large"),
            Pair("action_name", "add_success")
        )

        Analytics.tertiaryInstance.trackAllApp(
            context,
            TrackingEventName.FUNCTION_ON_SCREEN,
            Pair("action_name", "notify_${TrackingEventName.WIDGET.value}"),
            Pair("function_name", "widget_large"),
            Pair("status_name", "show")
        )

        // Replaces any reader created earlier. With a null context the field becomes null, and
        // bindViews or the branches of onReceive rebuild it later.
        settingsReader = context?.let { SystemSettingsController(it) }
        batteryManager = context?.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager

    }

    /**
     * super.onReceive routes the framework widget actions to onUpdate, onEnabled, onDisabled and
     * the others before the custom actions below are checked. The bindViews call at the end runs
     * for every action, matched or not, so branches that also call it themselves push twice.
     */
    override fun onReceive(context: Context?, intent: Intent) {

        super.onReceive(context, intent)
        MapUtils.logErrorMessage("devWidget Large :", intent.action)
        // Nothing can be drawn without a context, so the method stops here, after super and the
        // log have already run.
        if (context == null) return
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_app_layout_large)
        when (intent.action) {
            "com.calvetec.saver.POWER_LEVEL" -> {
                // Any exception inside is caught into a Result that is thrown away, so the method
                // still reaches bindViews at the end.
                Result.runCatching {
                    var currentBatteryLevel =
                        intent.getIntExtra("com.calvetec.saver.POWER_LEVEL", -1)

                    // A level of exactly 0 is replaced by the service's last sampled level. With no
                    // service or no batteryDto it becomes -1.
                    if (currentBatteryLevel == 0) {
                        currentBatteryLevel =
                            ServiceController.getServiceController()
                                ?.batteryDto?.currentLevel ?: -1
                    }
                    // A positive level sets both the text and a bar with a maximum of 100. A level
                    // of -1 (extra missing, or 0 with no service data) skips both, but the
                    // unconditional text below still writes it. Example: 57 shows "57" and a bar
                    // at 57 of 100, while -1 shows "-1" and leaves the bar as it is.
                    if (currentBatteryLevel > 0) {
                        remoteViews.setTextViewText(
                            R.id.widgetAppLarge_tvPinPercent,
                            "$currentBatteryLevel"
                        )
                    }
                    if (currentBatteryLevel > 0) {
                        remoteViews.setProgressBar(
                            R.id.widgetAppLarge_icPinPercent,
                            100,
                            currentBatteryLevel,
                            false
                        )
                    }
                    remoteViews.setTextViewText(
                        R.id.widgetAppLarge_tvPinPercent,
                        "$currentBatteryLevel"
                    )

                    // Charging state comes only from ServiceController and defaults to not
                    // charging when there is none.
                    val isCharging =
                        ServiceController.getServiceController()
                            ?.charging ?: false
                    // scale is fixed at 1. The callback gets these same remoteViews and 0 as its
                    // last argument, where onUpdate passes 1.
                    refreshBatteryInfo(
                        context,
                        isBatteryCharging = isCharging,
                        currentBatteryLeve = currentBatteryLevel,
                        scale = 1,
                        WidgetUpdateCallback(
                            remoteViews,
                            this@WidgetProviderLarge,
                            context,
                            0
                        )
                    )
                }

            }

            // Both actions read EXTRA_WIFI_STATE, which defaults to disabled when absent.
            // bindViews then sets the same icon again from settingsReader, so its reading is what
            // finally shows.
            WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION, WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                val wifiState =
                    intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED)
                if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                    remoteViews.setImageViewResource(
                        R.id.widgetAppLarge_imgWifi,
                        R.drawable.ic_widget_wifi_enable
                    )
                } else {
                    remoteViews.setImageViewResource(
                        R.id.widgetAppLarge_imgWifi,
                        R.drawable.ic_widget_wifi_disable
                    )
                }
                bindViews(context, remoteViews)
            }

            // A missing EXTRA_STATE reads as 0, which is not STATE_ON, so it shows as off. As with
            // Wi‑Fi, bindViews then redraws this icon from settingsReader.
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                val blueState = intent
                    .getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                if (blueState == BluetoothAdapter.STATE_ON) {
                    remoteViews.setImageViewResource(
                        R.id.widgetAppLarge_imgBluetooth,
                        R.drawable.ic_widget_bluetooth_enable
                    )
                } else {
                    remoteViews.setImageViewResource(
                        R.id.widgetAppLarge_imgBluetooth,
                        R.drawable.ic_widget_bluetooth_disable
                    )
                }
                bindViews(context, remoteViews)
            }

            // Unlike the Wi‑Fi and Bluetooth branches, this one reads the mode from settingsReader
            // rather than from the intent, using the same mapping as bindViews.
            AudioManager.RINGER_MODE_CHANGED_ACTION -> {
                if (settingsReader == null) {
                    settingsReader = SystemSettingsController(context)
                }
                when (settingsReader?.ringerMode ?: 0) {
                    AudioManager.RINGER_MODE_SILENT -> {
                        remoteViews.setImageViewResource(
                            R.id.widgetAppLarge_imgSound,
                            R.drawable.ic_widget_volume_disable
                        )
                    }

                    AudioManager.RINGER_MODE_VIBRATE -> {
                        remoteViews.setImageViewResource(
                            R.id.widgetAppLarge_imgSound,
                            R.drawable.ic_widget_volume_disable
                        )
                    }

                    AudioManager.RINGER_MODE_NORMAL -> {
                        remoteViews.setImageViewResource(
                            R.id.widgetAppLarge_imgSound,
                            R.drawable.ic_widget_volume_enable
                        )
                    }

                    else -> {
                        remoteViews.setImageViewResource(
                            R.id.widgetAppLarge_imgSound,
                            R.drawable.ic_widget_volume_disable
                        )
                    }
                }

                bindViews(context, remoteViews)
            }

            "ACTION_BATTERY_AUTO_UPDATE_WIDGET_LARGE" -> {
                // Turns the alarm tick into a standard APPWIDGET_UPDATE aimed at this provider,
                // carrying every current instance id. When that broadcast arrives, super.onReceive
                // calls onUpdate for all of them. Any exception here is swallowed silently.
                try {
                    // This local intent shadows the received one inside the try block.
                    val intent = Intent(context, WidgetProviderLarge::class.java)
                    intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    val ids = AppWidgetManager.getInstance(context)
                        .getAppWidgetIds(
                            ComponentName(
                                context, WidgetProviderLarge::class.java
                            )
                        )
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                    context.sendBroadcast(intent)
                } catch (e: Exception) {
                }
            }

            "ACTION_SCREEN_BRIGHTNESS" -> {
                // Uses the same auto-then-level icon rule as bindViews, which runs right after
                // this branch and once more at the end of onReceive.
                if (settingsReader == null) {
                    settingsReader = SystemSettingsController(context)
                }
                if (settingsReader?.autoBrightnessEnabled == true) {
                    remoteViews.setImageViewResource(
                        R.id.widgetAppLarge_imgBrightness,
                        R.drawable.ic_widget_brightness_enable_auto
                    )
                } else {
                    val currentBrightness = 0f + (settingsReader?.screenBrightness ?: 0)
                    val progress = currentBrightness / 255
                    if (progress <= 0.1f) {
                        remoteViews.setImageViewResource(
                            R.id.widgetAppLarge_imgBrightness,
                            R.drawable.ic_widget_brightness_min
                        )
                    } else if (progress <= 0.35f) {
                        remoteViews.setImageViewResource(
                            R.id.widgetAppLarge_imgBrightness,
                            R.drawable.ic_widget_brightness_enable_medium
                        )
                    } else {
                        remoteViews.setImageViewResource(
                            R.id.widgetAppLarge_imgBrightness,
                            R.drawable.ic_widget_brightness_enable_max
                        )
                    }
                }
                bindViews(context, remoteViews)
            }
        }
        // Runs after every branch, including actions not listed above, so any broadcast reaching
        // this provider refreshes the click targets and state icons.
        bindViews(context, remoteViews)
    }

    /**
     * For each id, builds fresh views, binds the targets and icons, adds the battery values, then
     * updates just that id. The battery level falls back to 0 when the service or its data is
     * missing, so the text reads "0" and the bar keeps its layout value.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        if (context == null) return
        appWidgetIds?.forEach { appWidgetId ->
            val remoteViews: RemoteViews = RemoteViews(
                context.packageName,
                R.layout.widget_app_layout_large
            )

            // bindViews pushes to all instances before the battery values below are added. The
            // per-id update at the end carries both.
            bindViews(context, remoteViews)
            // Exceptions here are caught and dropped, so the per-id update below still runs.
            Result.runCatching {
                val serviceController =
                    ServiceController.getServiceController()
                val batteryData = serviceController?.batteryDto

                val currentBatteryLevel = if (
                    serviceController != null
                    && batteryData != null
                ) {
                    batteryData.currentLevel
                } else {
                    0
                }

                // Only positive levels reach the bar, while the text below is written for any
                // value, 0 included.
                if (currentBatteryLevel > 0) {
                    remoteViews.setTextViewText(
                        R.id.widgetAppLarge_tvPinPercent,
                        "$currentBatteryLevel"
                    )
                }
                if (currentBatteryLevel > 0) {
                    remoteViews.setProgressBar(
                        R.id.widgetAppLarge_icPinPercent,
                        100,
                        currentBatteryLevel,
                        false
                    )
                }
                remoteViews.setTextViewText(
                    R.id.widgetAppLarge_tvPinPercent,
                    "$currentBatteryLevel"
                )

                val isCharging =
                    ServiceController.getServiceController()
                        ?.charging ?: false
                // Here the callback gets 1 as its last argument, against 0 in the POWER_LEVEL
                // branch. updateWidgetLarge runs in a coroutine posted to the main thread, so it
                // runs only after this method has already pushed the views.
                refreshBatteryInfo(
                    context,
                    isBatteryCharging = isCharging,
                    currentBatteryLeve = currentBatteryLevel,
                    scale = 1,
                    WidgetUpdateCallback(
                        remoteViews,
                        this@WidgetProviderLarge,
                        context,
                        1
                    )
                )
            }
            // A null manager skips the per-id update, leaving only the push made inside bindViews.
            appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
        }
    }

}
