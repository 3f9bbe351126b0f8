/*
 * Estimates a time figure from the battery's rated capacity scaled by the current charge level,
 * divided by the mean current drawn over the battery history. The mean comes from the history list
 * that ServiceController returns, taken as an absolute value and divided by 4000000f. Capacity
 * comes from ServiceController when it exists, otherwise from PowerProfile by reflection.
 * runCatching turns any exception thrown on the way into a failed Result instead of throwing it to
 * the caller.
 */
package app.support

import android.content.Context
import com.calvetec.saver.controller.service.ServiceController
import kotlin.math.abs

class BatteryTimeFragmentTask(private val fragmentHost: SmartSaveModeFragment, private val level2: Int, private val timeHolder: BatteryTimeHolder) {
    suspend fun execute() = runCatching {
        val batteryHistory = ServiceController.instance?.getBatteryHistory() ?: emptyList()
        // Sorting does not change the sum, and an empty history makes this mean divide by its zero
        // size.
        val avg =
            (abs((batteryHistory.sortedWith(SortComparator2(11)).sumOf { it.currentMa } / batteryHistory.size).toInt())) / 4000000f

        // Without a ServiceController, the capacity is read through the hidden PowerProfile API
        val capacity = ServiceController.instance?.getBatteryCapacity() ?: try {
            Class.forName("com.android.internal.os.PowerProfile").getConstructor(Context::class.java)
                .newInstance(fragmentHost.context).run {
                    Class.forName("com.android.internal.os.PowerProfile").getMethod("getBatteryCapacity")
                        .invoke(this) as Double
                }
        } catch (e: Exception) {
            // A capacity of 0 makes the result 0, and Kotlin converts a NaN result (0 / 0f) to 0
            // through toLong as well.
            0.0
        }

        // Example: capacity 4000.0 and level2 50 give 2000, a mean of 800000 gives avg 0.2, so the
        // result is 10000. A zero avg with a positive numerator gives Infinity, which toLong
        // clamps to Long.MAX_VALUE.
        timeHolder.value = capacity.toLong()
            .let {
                (level2 / 100.0 * it).toInt()
            }.let {
                (it / avg).toLong()
            }
    }
}
