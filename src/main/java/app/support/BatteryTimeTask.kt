/*
 * Computes a charge-time estimate for the medium widget, with the same two branches as the lock
 * screen task. It uses the widget's BatteryManager from Android P on, and the capacity and
 * history-current formula before P. All failures are collected by runCatching.
 */
package app.support

import android.content.Context
import android.os.Build
import com.calvetec.saver.appwidget.WidgetProviderMedium
import com.calvetec.saver.controller.service.ServiceController
import kotlin.math.abs

class BatteryTimeTask(private val timeHolder: BatteryTimeHolder, private val widget: WidgetProviderMedium, private val context: Context, private val level: Int) {
    suspend fun execute() = runCatching {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            timeHolder.value = widget.batteryManager?.computeChargeTimeRemaining()?: 0
            // A negative first read leads to a 500 ms blocking wait and one more query. No further
            // retries follow.
            if (timeHolder.value < 0) {
                Thread.sleep(500)
            }
            timeHolder.value = widget.batteryManager?.computeChargeTimeRemaining()?: 0
        } else {
            // SortComparator2(2) only orders the list, and the sum it feeds does not depend on
            // order.
            val batteryHistory = ServiceController.instance?.getBatteryHistory(60) ?: emptyList()
            val avg =
                (abs((batteryHistory.sortedWith(SortComparator2(2)).sumOf { it.currentMa } / batteryHistory.size).toInt())) / 4000000f

            // Without a ServiceController, the capacity is read through the hidden PowerProfile API
            val capacity = ServiceController.instance?.getBatteryCapacity() ?: try {
                Class.forName("com.android.internal.os.PowerProfile").getConstructor(Context::class.java)
                    .newInstance(context).run {
                        Class.forName("com.android.internal.os.PowerProfile").getMethod("getBatteryCapacity")
                            .invoke(this) as Double
                    }
            } catch (e: Exception) {
                // With a fallback capacity of 0, the remaining part is 0, and so is the stored
                // result.
                0.0
            }

            timeHolder.value = capacity.toLong()
                .let {
                    // Example: level 80 on 3000 leaves 3000 - 2400 = 600 still to charge.
                    it - (level / 100.0 * it).toInt()
                }.let {
                    (it / avg).toLong()
                }.let {
                    // 600 / 0.2 = 3000, which becomes 3000000 here.
                    it * 1000
                }
        }
    }
}
