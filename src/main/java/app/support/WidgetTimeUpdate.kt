/*
 * Builds the HH:MM time text for the medium widget and passes it to the callback along with the
 * charging flag. When discharging, BatteryCapacityUpdater2 fills a holder on the Default
 * dispatcher. Out-of-range results fall back to "10:00". When charging, a full battery with a
 * positive count shows "00:00". Otherwise BatteryTimeTask fills a holder that is formatted without
 * bounds.
 */
package app.support

import android.content.Context
import com.calvetec.saver.appwidget.WidgetProviderMedium
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetTimeUpdate(
    private val isCharging: Boolean,
    private val level: Int,
    private val count: Int,
    private val callback: (Boolean, String) -> Unit,
    private val widgetProvider: WidgetProviderMedium,
    private val context: Context,

    ) {

    suspend operator fun invoke() {
        if (!isCharging) {
            val timeRemaining = BatteryTimeHolder()
            withContext(Dispatchers.Default) {
                BatteryCapacityUpdater2(context, level, timeRemaining).load()
            }

            val millis = timeRemaining.value
            if (millis > 0) {
                // The holder value is treated as seconds, e.g. 5400 becomes 5,400,000 ms, giving
                // hours 1 and minutes 30.
                val totalMillis = millis * 1000
                val minutes = (totalMillis / 1000 / 60) % 60
                val hours = (totalMillis / 1000 / 60 / 60)

                // Over 24 hours or exactly zero falls back to "10:00"; exactly 24 hours is still
                // shown.
                if (hours > 24 || (hours == 0L && minutes == 0L)) {
                    callback(false, "10:00")
                } else {
                    callback(
                        false,
                        "${widgetProvider.formatTwoDigits(hours.toInt())}:${widgetProvider.formatTwoDigits(minutes.toInt())}"
                    )
                }
            } else {
                callback(false, "10:00")
            }
        } else {
            if (level >= 100 && count > 0) {
                callback(true, "00:00")
            } else {
                val elapsedTime = BatteryTimeHolder()
                withContext(Dispatchers.Default) {
                    BatteryTimeTask(
                        elapsedTime,
                        widgetProvider,
                        context,
                        level
                    ).execute()
                }

                // The charging value is already in milliseconds, e.g. 9,000,000 gives 150 minutes,
                // so minutes 30 and hours 2; hours are not wrapped.
                val remainingTimeMinutes = (elapsedTime.value / 1000 / 60) % 60
                val remainingTimeHours = elapsedTime.value / 1000 / 60 / 60

                callback(
                    true,
                    "${widgetProvider.formatTwoDigits(remainingTimeHours.toInt())}:${widgetProvider.formatTwoDigits(remainingTimeMinutes.toInt())}"
                )
            }
        }
    }

}
