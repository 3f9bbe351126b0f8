/*
 * Estimates the battery time remaining, writes it into the shared holder and reports the outcome
 * as a Result instead of throwing. On API P and later the figure comes straight from
 * computeChargeTimeRemaining, or 0 if the manager is null. On older releases it works the figure
 * out by hand. It averages the current over recent history, gets the capacity from the service or
 * the hidden PowerProfile class, and divides the charge still missing by the scaled current.
 */
package app.support

import android.content.Context
import android.os.Build
import com.calvetec.saver.controller.service.ServiceController
import kotlin.math.abs

class BatteryTimeRemainingTask(
    private val timeRemaining: BatteryTimeHolder,
    private val batteryHelper: HomeFragment,
    private val level: Int,
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                timeRemaining.value =
                    batteryHelper.batteryManager?.computeChargeTimeRemaining() ?: 0
            } else {
                // If the history is empty, the fold gives 0L and dividing by reading.size (0)
                // throws ArithmeticException, which the outer catch turns into Result.failure.
                val reading = ServiceController.getInstance()?.getBatteryHistory(60) ?: emptyList()
                val averageTimeG = reading.sortedWith(SortComparator2(15))
                    .fold(0L) { acc, item -> acc + item.currentMa } / reading.size

                // Scales the absolute average current down by 4,000,000, e.g. an average of
                // -800000 becomes 0.2.
                val batteryCurrentData =
                    abs(averageTimeG.toInt()).toFloat() / (2000 * 2000).toFloat()

                val batteryCapacity = ServiceController.getInstance()?.getBatteryCapacity() ?: run {
                    // Battery capacity read from the hidden PowerProfile class, 0 if unavailable
                    val context = batteryHelper.context
                    var capacity = 0.0
                    try {
                        val powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                            .getConstructor(Context::class.java).newInstance(context)
                        capacity = Class.forName("com.android.internal.os.PowerProfile")
                            .getMethod("getBatteryCapacity").invoke(powerProfile) as Double
                    } catch (e: Exception) {
                    }
                    // The Double capacity is truncated, and stays 0 when the reflective lookup
                    // throws.
                    capacity.toInt()
                }

                // Treats level as a percentage, e.g. capacity 4000 at level 25 leaves 4000 - 1000
                // = 3000.
                val remainingCapacity = batteryCapacity - (batteryCapacity * (level / 100.0)).toInt()

                // With 3000 remaining and a scaled current of 0.2 this gives 15000, times 1000 =
                // 15,000,000.
                timeRemaining.value =
                    ((remainingCapacity / batteryCurrentData).toLong()) * 1000
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
