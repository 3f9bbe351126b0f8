/*
 * Works out a battery time for the lock screen and hands it to the result callback as a flag plus
 * an hours:minutes string. run chooses one of two paths by isUnlockScreen1. On the screen1 path, a
 * full battery that is plugged in reports true with an empty string at once. Otherwise, once the
 * passed holder exceeds 60000, run stamps screen1.lastBatteryUpdate and fills a fresh holder on
 * Dispatchers.Default. It then formats that holder in finishWithTrue (milliseconds) or
 * finishWithFalse (seconds), back on the caller's context.
 */
package app.support

import android.content.Context
import com.calvetec.saver.ui.lockScreen.ActivityLockScreen1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LockCountdownTask(
    private val isUnlockScreen1: Boolean,
    private val batteryLevel: Int,
    private val batteryPlugType: Int,
    private val result: (Boolean, String) -> Unit,
    private val batteryTimeHolder: BatteryTimeHolder,
    private val screen1: ActivityLockScreen1,
    private val context: Context,
) {
    suspend fun run() {
        if (isUnlockScreen1) {
            if (batteryLevel >= 100 && batteryPlugType > 0) {
                result.invoke(true, "")
                return
            }

            val timeHolder = BatteryTimeHolder()
            // At 60000 or less the method returns without calling result, so the caller gets no
            // answer this round.
            if (batteryTimeHolder.value <= 60000L) return
            screen1.lastBatteryUpdate = System.currentTimeMillis()

            withContext(Dispatchers.Default) {
                BatteryTimeLockScreenTask(timeHolder, screen1, context, batteryLevel).execute()
            }
            finishWithTrue(timeHolder)
        } else {
            if (batteryTimeHolder.value <= 60000L) return
            screen1.lastBatteryUpdate = System.currentTimeMillis()

            val timeHolder = BatteryTimeHolder()
            withContext(Dispatchers.Default) {
                BatteryCapacityLoader(context, batteryLevel, timeHolder).load()
            }
            finishWithFalse(timeHolder)
        }
    }

    // the holder carries milliseconds here
    private fun finishWithTrue(timeHolder: BatteryTimeHolder) {
        // Example: 5,400,000 gives hours 1 and minutes 90 % 60 = 30; the modulo keeps minutes in
        // 0..59.
        val minutes = (timeHolder.value / 60000) % 60
        val hours = timeHolder.value / 3600000
        // Each zero result flips zeroTimeFlag, so consecutive zero readings alternate it.
        if (timeHolder.value == 0L) screen1.zeroTimeFlag = !screen1.zeroTimeFlag

        result.invoke(
            true,
            "${ActivityLockScreen1.formatTwoDigits(screen1, hours.toInt())}:${
                ActivityLockScreen1.formatTwoDigits(screen1,
                    minutes.toInt()
                )
            }"
        )
    }

    // the holder carries seconds here
    private fun finishWithFalse(timeHolder: BatteryTimeHolder) {
        if (timeHolder.value <= 0) {
            result.invoke(false, "10:00")
            return
        }

        // Example: 5400 s becomes 5,400,000 ms, giving hours 1 and minutes 30.
        val millis = timeHolder.value * 1000
        val minutes = (millis / 60000) % 60
        val hours = millis / 3600000

        // Only spans from one minute up to 24 h 59 m are shown; 30 s gives hours and minutes 0,
        // and 90000 s gives 25 h, so both fall back to "10:00".
        if (hours <= 24 && (hours != 0L || minutes != 0L))
            result(
                false,
                "${
                    ActivityLockScreen1.formatTwoDigits(screen1, hours.toInt())
                }:${ActivityLockScreen1.formatTwoDigits(screen1, minutes.toInt())}"
            )
        else
            result.invoke(false, "10:00")
    }
}
