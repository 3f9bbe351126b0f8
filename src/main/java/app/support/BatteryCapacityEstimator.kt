/*
 * Divides a share of the battery's rated capacity by the averaged current from the service's
 * battery history and stores the quotient in the holder; runCatching turns any thrown error into a
 * failed Result.
 */
package app.support

import android.content.Context
import com.calvetec.saver.controller.service.ServiceController

class BatteryCapacityEstimator(
    private val appContext: Context,
    private val initialLevel: Int,
    private val resultHolder: BatteryTimeHolder
) {

    suspend fun estimate(): Result<Unit> = runCatching {

        // Lấy dữ liệu pin và tính dung lượng pin
        val logData = ServiceController.getServiceController()?.getBatteryHistory() ?: emptyList()

        var total = 0L
        for (dto in logData.sortedWith(SortComparator2(1))) {
            total += dto.currentMa
        }
        // An empty history makes this integer division throw, which is reported as failure; abs
        // keeps the average positive whatever the sign of the readings.
        val batteryRawCapacity = Math.abs((total / logData.size).toInt())
        val capacity = batteryRawCapacity.toFloat() / 4000000.toFloat()
        // Fall back to the hidden PowerProfile API when the service is not running
        val log = ServiceController.getServiceController()?.getBatteryCapacity() ?: run {
            val batteryCapacity = try {
                val powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context::class.java).newInstance(appContext)
                Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity").invoke(powerProfile) as Double
            } catch (e: Exception) {
                0.0
            }
            batteryCapacity.toInt()
        }
        // Example: level 50 with capacity 4000 gives max 2000; an average of 400000 makes capacity
        // 0.1, so 20000 is stored.
        val max = ((initialLevel/100.0)*log).toInt()
        resultHolder.value = (max/capacity).toLong()
    }
}
