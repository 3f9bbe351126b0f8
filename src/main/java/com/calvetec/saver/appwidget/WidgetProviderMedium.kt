/*
 * Keeps every medium widget showing the battery level, its bar, a time estimate and two tap
 * targets. onUpdate reads the level from the sticky ACTION_BATTERY_CHANGED intent, onReceive takes
 * it from the custom broadcast, and both call refresh. refresh rebuilds the RemoteViews from
 * scratch, pushes them with the level at once, then launches a coroutine whose estimate comes back
 * through WidgetTextUpdater to write the time text. batteryManager is looked up on first use and
 * kept for later refreshes by this provider instance.
 */
package com.calvetec.saver.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.widget.RemoteViews
import app.support.WidgetTextUpdater
import app.support.WidgetTimeUpdate
import com.calvetec.saver.appwidget.ui.AppWidgetMediumActivity
import com.calvetec.saver.appwidget.ui.AppWidgetMediumBoostActivity
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The medium home-screen widget: battery percent with its bar, the charging or remaining time, and
 * a boost button. The battery opens the one-tap optimize, the button the boost screen. It follows
 * the "com.calvetec.saver.POWER_LEVEL" broadcasts ServiceController sends.
 */
class WidgetProviderMedium : AppWidgetProvider() {

    var batteryManager: BatteryManager? = null
    /**
     * With the main dispatcher, work launched here starts on the main thread. SupervisorJob keeps
     * one failed launch from cancelling later ones.
     */
    private val widgetScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Registering a null receiver only returns the sticky battery intent; if there is none,
        // the level falls back to 0.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        refresh(context, battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super comes first so the standard widget actions still reach onUpdate.
        super.onReceive(context, intent)
        // The level travels in an extra named like the action; if the extra is missing, the level
        // reads 0.
        if (intent.action == "com.calvetec.saver.POWER_LEVEL") {
            refresh(context, intent.getIntExtra("com.calvetec.saver.POWER_LEVEL", 0))
        }
    }

    private fun refresh(context: Context, level: Int) {
        if (batteryManager == null) {
            batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        }
        // The RemoteViews is new each time, so every click target and text must be set again here.
        val views = RemoteViews(context.packageName, R.layout.widget_app_layout_medium)
        val optimize = Intent(context, AppWidgetMediumActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("WIDGET_MEDIUM_DATA_KEY", 1)
        // The request codes 2911 and 2912 keep the two PendingIntents apart, and UPDATE_CURRENT
        // refreshes the extra of an existing one.
        val optimizeIntent = PendingIntent.getActivity(context, 2911, optimize,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // The battery icon and the percent bar both open the optimize screen.
        views.setOnClickPendingIntent(R.id.widgetAppMedium_icPin, optimizeIntent)
        views.setOnClickPendingIntent(R.id.widgetAppMedium_icPinPercent, optimizeIntent)
        val boost = Intent(context, AppWidgetMediumBoostActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        views.setOnClickPendingIntent(R.id.widgetAppMedium_icBoost, PendingIntent.getActivity(context, 2912, boost,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))

        // The level is shown as a bare number such as 57; with a maximum of 100, the bar is then
        // 57 percent full.
        views.setTextViewText(R.id.widgetAppMedium_tvPinPercent, "$level")
        views.setProgressBar(R.id.widgetAppMedium_icPinPercent, 100, level, false)
        // Pushed before the estimate so the level shows at once; the callback writes the time text
        // later.
        pushWidgetUpdate(context, views)

        // With no BatteryManager, the estimate is made as if the phone is not charging.
        val charging = batteryManager?.isCharging ?: false
        val textUpdater = WidgetTextUpdater(views, this, context, 0)
        widgetScope.launch {
            // The estimate's result reaches textUpdater as a (charging, time) pair.
            WidgetTimeUpdate(charging, level, 1, { isCharging, time -> textUpdater.invoke(isCharging, time) }, this@WidgetProviderMedium, context)()
        }
    }

    /** Pushes [views] to every medium widget; errors from the widget manager are only printed. */
    fun pushWidgetUpdate(context: Context?, views: RemoteViews) {
        if (context == null) return
        try {
            // The update goes by component name, so every placed medium widget gets the same
            // views, not only the ids passed to onUpdate.
            AppWidgetManager.getInstance(context)
                .updateAppWidget(ComponentName(context, WidgetProviderMedium::class.java), views)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Pads to two digits: 7 gives "07". */
    fun formatTwoDigits(value: Int): String = String.format("%02d", value)
}
