/*
 * Estimates the time left until the battery is full and writes it into a BatteryTimeHolder.
 * estimate is the entry point: it runs estimateRemaining and turns any exception into a failed
 * Result. On Android P and later the value comes from the fragment's BatteryManager, or 0 when
 * that is null. Earlier versions derive it from the average current of recent battery history
 * (average) and the battery capacity (batteryCapacity).
 */
package app.support

import android.content.Context
import android.os.Build
import com.calvetec.saver.controller.service.ServiceController
import kotlin.math.abs

object ChargeTimeEstimator {

    suspend fun estimate(
        output: BatteryTimeHolder,
        source: HomeFragment,
        batteryPercent: Int
    ): Result<Unit> {
        return try {
            this.estimateRemaining(output, source, batteryPercent)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun estimateRemaining(
        output: BatteryTimeHolder,
        source: HomeFragment,
        batteryPercent: Int
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            output.value =
                source.batteryManager?.computeChargeTimeRemaining() ?: 0L
            return
        }

        val average = average(60)

        // Worked example: an average of -2,000,000 gives a rate of 0.5. With capacity 4000 at 50%,
        // 2000 is missing, and 2000 / 0.5 = 4000, stored as 4,000,000 after the multiply by 1000.
        val drawRate = abs(average.toInt()) / 4E6f
        val capacity = batteryCapacity(source.context)
        // Capacity still missing to a full charge, divided by the average draw rate
        val i = ((capacity - (batteryPercent / 100.0 * capacity).toInt()) / drawRate).toLong()

        output.value = i * 1000
    }
    suspend fun average(count: Int): Long {
        val service = ServiceController.instance
        val list = service?.getBatteryHistory(count) ?: listOf()
        var sum = 0L
        for (dto in list.sortedWith(SortComparator2(17))) {
            sum += dto.currentMa
        }
        // Sorting does not change the sum. An empty history divides by zero and throws
        // ArithmeticException, which estimate reports as a failure.
        return sum / list.size
    }
    suspend fun batteryCapacity(c: Context?): Int {
        val capacity: Int
        val service = ServiceController.instance
        if (service != null) {
            capacity = service.getBatteryCapacity()
        } else {
            // Falls back to the hidden PowerProfile API when no ServiceController is available
            var profileCapacity = 0.0
            try {
                val powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context::class.java)
                    .newInstance(c)
                profileCapacity =
                    Class.forName("com.android.internal.os.PowerProfile")
                        .getMethod("getBatteryCapacity", *arrayOfNulls<Class<*>>(0))
                        .invoke(powerProfile) as Double
            }

            catch (ignored: Exception)
            {
            }
            // If reflection fails, capacity stays 0, so both the missing capacity and the estimate
            // come out as 0.
            capacity = profileCapacity.toInt()
        }
        return capacity
    }
}
