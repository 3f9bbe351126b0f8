/*
 * Computes the same capacity-over-rate battery estimate inside runCatching, averaging history
 * sorted with SortComparator2(3), falling back to PowerProfile when no service answers, and
 * writing the result to the holder.
 */
package app.support

import android.content.Context
import com.calvetec.saver.controller.service.ServiceController
import kotlin.math.absoluteValue

class BatteryCapacityUpdater2(
    private val context: Context,
    private val percent: Int,
    private val resultHolder: BatteryTimeHolder
) {
    suspend fun load(): Result<Unit> {
        return runCatching {
            val batteryHistory = ServiceController.getServiceController()?.getBatteryHistory() ?: emptyList()

            batteryHistory.sortedWith(SortComparator2(3)).run {
                val oneParcent = (sumOf { it.currentMa } / size).toInt().absoluteValue / 4000000f
                // Without a running service the capacity is read from the hidden PowerProfile API
                val maxCapacity = ServiceController.getServiceController()?.getBatteryCapacity() ?: run {
                    try {
                        Class.forName("com.android.internal.os.PowerProfile")
                            .getConstructor(Context::class.java).newInstance(context)
                            .run {
                                Class.forName("com.android.internal.os.PowerProfile")
                                    .getMethod("getBatteryCapacity").invoke(this) as Double
                            }
                    } catch (_: Exception) {
                        // A failed reflective lookup gives capacity 0, which makes oneTime 0 and
                        // the stored time 0 whatever the rate, since 0 divided by 0f is NaN and
                        // NaN.toLong() is 0.
                        0.0
                    }
                }.toInt()
                val oneTime = ((percent / 100.0) * maxCapacity).toInt()
                // Example: an average of 2000 gives oneParcent 0.0005, and capacity 5000 at
                // percent 20 gives oneTime 1000 and time 2,000,000.
                val time = oneTime / oneParcent
                resultHolder.value = time.toLong()
            }
        }
    }
}
