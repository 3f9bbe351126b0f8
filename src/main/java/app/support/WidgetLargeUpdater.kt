/*
 * Builds the large widget's battery-time text as two-digit hours and minutes and passes it to
 * applyRemaining with the charging flag; each calculation runs on the Default dispatcher and
 * leaves its result in a BatteryTimeHolder.
 */
package app.support

import android.content.Context
import com.calvetec.saver.appwidget.WidgetProviderLarge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateWidgetLarge(
    isCharging: Boolean,
    batteryLevel: Int,
    timeRemaining: Int,
    applyRemaining: (Boolean, String) -> Unit,
    provider: WidgetProviderLarge,
    context: Context
) {
    if (isCharging) {
        // A full battery with positive timeRemaining shows 00:00 without any calculation.
        if (batteryLevel >= 100 && timeRemaining > 0) {
            applyRemaining(true, "00:00")
        } else {
            val result = BatteryTimeHolder()
            withContext(Dispatchers.Default) {
                ChargeTimeCalculator(result, provider, context, batteryLevel)
            }
            AppUtils3.logDebug("devWidget Large ,${result.value}")
            // Read as milliseconds: 5,400,000 gives hour 1 and minute 30, shown 01:30.
            val displayMinutes = result.value / 60000 % 60
            val displayHours = result.value / 3600000
            val remaining = provider.formatTwoDigits(displayHours.toInt()) + ":" +
                provider.formatTwoDigits(displayMinutes.toInt())
            applyRemaining(true, remaining)
        }
    } else {
        val result = BatteryTimeHolder()
        withContext(Dispatchers.Default) {
            BatteryCapacityEstimator(context, batteryLevel, result)
        }
        if (result.value > 0) {
            // the estimate is in seconds
            val minutes = result.value * 1000 / 60000 % 60
            val hours = result.value * 1000 / 3600000
            // Times 1000 turns seconds into milliseconds, so 5,400 s shows 01:30; hours above 24,
            // or under one minute, fall back to 10:00.
            if (hours > 24 || (hours == 0L && minutes == 0L)) {
                applyRemaining(false, "10:00")
            } else {
                val displayHours = provider.formatTwoDigits(hours.toInt())
                val displayMinutes = provider.formatTwoDigits(minutes.toInt())
                val remaining = "$displayHours:$displayMinutes"
                applyRemaining(false, remaining)
            }
        } else {
            // A zero or negative estimate also shows 10:00.
            applyRemaining(false, "10:00")
        }
    }
}
