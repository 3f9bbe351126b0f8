/*
 * Rebuilds the whole small widget on every broadcast the provider receives, whatever its action.
 * Each icon is wired to a PendingIntent, and each icon's drawable is picked from the current
 * SystemSettingsController readings. The finished RemoteViews then go to every instance of this
 * provider at once, through its ComponentName. Nothing is kept between broadcasts, so each pass
 * starts from a fresh layout and the latest system state.
 */
package com.calvetec.saver.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.widget.RemoteViews
import app.support.SystemSettingsController
import com.calvetec.saver.appwidget.ui.AppWidgetShortcutActivity
import com.calvetec.saver.appwidget.ui.AppWidgetSmallActivity
import com.huawei.jncell.jndcgj.R

/**
 * The small home-screen widget: Wi-Fi, Bluetooth, sound and brightness toggles (each handled by
 * AppWidgetSmallActivity) and a button for the other shortcuts. Every broadcast it gets redraws
 * the icons from the current system state.
 */
class WidgetProviderSmall : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        // The base class first dispatches its own callbacks, such as onUpdate. The redraw below
        // then runs for every action, not just widget updates.
        super.onReceive(context, intent)
        val views = RemoteViews(context.packageName, R.layout.widget_app_layout_small)
        // The list order fixes the extra each icon sends: Wi-Fi 1, Bluetooth 2, sound 3 and
        // brightness 4, read by AppWidgetSmallActivity under "WIDGET_SMALL_DATA_KEY".
        listOf(R.id.widgetAppSmall_imgWifi, R.id.widgetAppSmall_imgBluetooth, R.id.widgetAppSmall_imgSound,
            R.id.widgetAppSmall_imgBrightness).forEachIndexed { index, viewId ->
            val toggle = Intent(context, AppWidgetSmallActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("WIDGET_SMALL_DATA_KEY", index + 1)
            // Each toggle needs its own request code (2914 to 2917; brightness at index 3 gets
            // 2917). Intents that differ only in extras match as one PendingIntent, and
            // FLAG_UPDATE_CURRENT would then leave every icon with the last extra.
            views.setOnClickPendingIntent(viewId, PendingIntent.getActivity(context, 2914 + index, toggle,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        // Request code 2913 stays clear of the toggles' 2914 to 2917, so the "more" button keeps a
        // PendingIntent of its own.
        views.setOnClickPendingIntent(R.id.widgetAppSmall_imgMore, PendingIntent.getActivity(context, 2913,
            Intent(context, AppWidgetShortcutActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))

        val settings = SystemSettingsController(context)
        views.setImageViewResource(R.id.widgetAppSmall_imgWifi,
            if (settings.wifiState == WifiManager.WIFI_STATE_ENABLED) R.drawable.ic_widget_wifi_enable
            else R.drawable.ic_widget_wifi_disable)
        views.setImageViewResource(R.id.widgetAppSmall_imgBluetooth,
            if (settings.isBluetoothOn) R.drawable.ic_widget_bluetooth_enable else R.drawable.ic_widget_bluetooth_disable)
        views.setImageViewResource(R.id.widgetAppSmall_imgSound,
            if (settings.ringerMode == AudioManager.RINGER_MODE_NORMAL) R.drawable.ic_widget_volume_enable
            else R.drawable.ic_widget_volume_disable)
        // Brightness is read on the 0..255 scale and turned into a fraction. For example, 25 gives
        // 0.098 (minimum icon), 89 gives 0.349 (medium) and 90 gives 0.353 (maximum).
        val brightness = settings.screenBrightness / 255f
        // Auto brightness is checked first, so the manual level is ignored while auto is on. The
        // 0.1 and 0.35 thresholds are the same ones cycleBrightness in AppWidgetShortcutActivity
        // steps through.
        views.setImageViewResource(R.id.widgetAppSmall_imgBrightness, when {
            settings.autoBrightnessEnabled -> R.drawable.ic_widget_brightness_enable_auto
            brightness <= 0.1f -> R.drawable.ic_widget_brightness_min
            brightness <= 0.35f -> R.drawable.ic_widget_brightness_enable_medium
            else -> R.drawable.ic_widget_brightness_enable_max
        })
        // A failure to push the views is only printed, so an exception here never escapes
        // onReceive.
        try {
            AppWidgetManager.getInstance(context)
                .updateAppWidget(ComponentName(context, WidgetProviderSmall::class.java), views)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
