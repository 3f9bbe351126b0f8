/*
 * Estimates remaining battery time and stores it in the given BatteryTimeHolder. It takes the
 * absolute average of currentMa over the service's battery history and scales it down to a rate.
 * It then divides the requested percent of capacity by that rate. Any throwable is returned as
 * Result.failure instead of propagating.
 */
package app.support

import android.content.Context
import com.calvetec.saver.controller.service.ServiceController
import kotlin.math.absoluteValue

class BatteryCapacityLoader(
    private val context: Context,
    private val percent: Int,
    private val resultHolder: BatteryTimeHolder
) {
    suspend fun load(): Result<Unit> {
        return try {
            val controller = ServiceController.getServiceController()
            val records = controller?.getBatteryHistory() ?: emptyList()
            val average = records
                .sortedWith(SortComparator2(14))
                .sumOf { it.currentMa }
                .let { (it / records.size).toInt() }
                .absoluteValue
            // Worked example: an average of 800 gives speed 0.0002, and with capacity 4000 at
            // percent 50, remainingTime is 2000 and the estimate is 10,000,000.
            val speed = average / 4_000_000f

            // Without a running service the capacity is read from the hidden PowerProfile API
            val batteryCapacity = ServiceController.getServiceController()?.getBatteryCapacity() ?: run {
                try {
                    Class.forName("com.android.internal.os.PowerProfile")
                        .getConstructor(Context::class.java).newInstance(context)
                        .run {
                            Class.forName("com.android.internal.os.PowerProfile")
                                .getMethod("getBatteryCapacity").invoke(this) as Double
                        }
                } catch (_: Exception) {
                    0.0
                }
            }.toInt()
            val remainingTime = ((percent / 100.0) * (batteryCapacity)).toInt()
            // Int divided by Float yields Float, so a zero speed gives Infinity, which toLong
            // stores as Long.MAX_VALUE, or NaN, stored as 0, when remainingTime is also 0.
            val estimatedTime = remainingTime / speed
            resultHolder.value = estimatedTime.toLong()
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
