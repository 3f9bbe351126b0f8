/*
 * Receives one time estimate and applies it to the large widget's RemoteViews: the time string,
 * then a title chosen by the charging flag, then a push through the provider.
 */
package app.support

import android.content.Context
import android.widget.RemoteViews
import com.calvetec.saver.appwidget.WidgetProviderLarge
import com.huawei.jncell.jndcgj.R

/**
 * Takes (charging, "HH:MM") from the large widget's time estimate, writes the time and its title
 * ("charging timer" or "available for") and pushes the views. Mode 0 comes from a level broadcast
 * and 1 from onUpdate; both do the same.
 */
class WidgetUpdateCallback(
    private val views: RemoteViews,
    private val provider: WidgetProviderLarge,
    private val context: Context,
    private val mode: Int,
) : (Boolean, String) -> Unit {

    override fun invoke(isCharging: Boolean, time: String) {
        views.setTextViewText(R.id.widgetAppLarge_tvPinTime, time)
        views.setTextViewText(R.id.widgetAppLarge_tvPinTitle, context.getString(
            if (isCharging) R.string.txt_widget_charging_timer else R.string.txt_widget_available_for))
        // The push comes after both texts are set, so they arrive in the same update.
        provider.updateWidget(context, views)
    }
}
