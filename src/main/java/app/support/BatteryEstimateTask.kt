/*
 * Estimates remaining run time into the holder: the mean currentMa over the battery history is
 * divided by 4e6f, and the capacity, from ServiceController or else read reflectively from
 * PowerProfile, is scaled by percent. Any exception becomes a failure Result and leaves
 * estimate.value unwritten.
 */
package app.support

import android.content.Context
import com.calvetec.saver.controller.service.ServiceController
import kotlin.math.abs

class BatteryEstimateTask(
    private val fragment: HomeFragment,
    private val percent: Int,
    private val estimate: BatteryTimeHolder
) {
    suspend fun estimate() = Result.runCatching {
        val batteries = ServiceController.getInstance()?.getBatteryHistory() ?: emptyList()
        val averageStatus =
            batteries.sortedWith(SortComparator2(0)).sumOf { it.currentMa } /
                    batteries.size
        val averageCurrent = abs(averageStatus.toInt()) / 4e6f

        val capacity =
            ServiceController.getInstance()?.getBatteryCapacity() ?: run {
                try {
                    Class.forName("com.android.internal.os.PowerProfile").getConstructor(
                        Context::class.java
                    ).newInstance(fragment.context)?.let {
                        Class.forName("com.android.internal.os.PowerProfile").getMethod(
                            "getBatteryCapacity"
                        ).invoke(it)
                    } as? Double ?: 0.0
                } catch (e: Exception) {
                    0.0
                }.toInt()
            }
        val estimateCapacity = percent / 100.0 * capacity

        @Suppress("IntegerDivisionInFloatingPointContext")
        estimate.value = (estimateCapacity.toInt() / averageCurrent).toLong()
    }
}
