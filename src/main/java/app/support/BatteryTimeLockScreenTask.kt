/*
 * Fills timeHolder with a charge-time estimate for the lock screen. From Android P on, it asks the
 * lock screen's BatteryManager for computeChargeTimeRemaining and reads it a second time when the
 * first answer is negative. On older releases it divides the capacity still missing to full by the
 * mean history current, then multiplies by 1000. runCatching wraps the whole body so that failures
 * come back as a Result.
 */
package app.support

import android.content.Context
import android.os.Build
import com.calvetec.saver.controller.service.ServiceController
import com.calvetec.saver.ui.lockScreen.ActivityLockScreen1
import kotlin.math.abs

class BatteryTimeLockScreenTask(private val timeHolder: BatteryTimeHolder, private val lockScreen: ActivityLockScreen1, private val context: Context, private val level: Int) {
    suspend fun execute() = runCatching {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val batteryManager  = lockScreen.batteryManager
            // A missing BatteryManager gives 0 rather than a negative value.
            timeHolder.value = batteryManager?.computeChargeTimeRemaining()?: 0
            if (timeHolder.value < 0) {
                // Thread.sleep blocks the calling thread for 500 ms even though execute is a
                // suspend function.
                Thread.sleep(500)
            }
            // This second read is stored whatever it returns, so the value can still be negative.
            timeHolder.value = lockScreen.batteryManager?.computeChargeTimeRemaining()?: 0
        } else {
            // The history arrives through getBatteryHistory(60), and its mean is computed the same
            // way as in BatteryTimeFragmentTask.
            val batteryHistory = ServiceController.instance?.getBatteryHistory(60) ?: emptyList()
            val avg =
                (abs((batteryHistory.sortedWith(SortComparator2(13)).sumOf { it.currentMa } / batteryHistory.size).toInt())) / 4000000f

            // Without a ServiceController, the capacity is read through the hidden PowerProfile API
            val capacity = ServiceController.instance?.getBatteryCapacity() ?: try {
                Class.forName("com.android.internal.os.PowerProfile").getConstructor(Context::class.java)
                    .newInstance(context).run {
                        Class.forName("com.android.internal.os.PowerProfile").getMethod("getBatteryCapacity")
                            .invoke(this) as Double
                    }
            } catch (e: Exception) {
                0.0
            }

            timeHolder.value = capacity.toLong()
                .let {
                    // Takes the charged part away to leave the missing part: capacity 4000 at
                    // level 25 leaves 4000 - 1000 = 3000.
                    it - (level / 100.0 * it).toInt()
                }.let {
                    (it / avg).toLong()
                }.let {
                    // With avg 0.2, 3000 becomes 15000 and then 15000000 after this step.
                    it * 1000
                }
        }
    }
}
