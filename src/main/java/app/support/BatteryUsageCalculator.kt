/*
 * Turns recent battery samples into drain rates and runtime estimates, and publishes them into the
 * injected holders. calculate loads three 24-hour sample lists from the repository on the IO
 * dispatcher and averages their current readings. It scales each average into a rate, then derives
 * hourly percentages and projected durations from the battery capacity. Results are only written
 * to the holders; nothing is returned.
 */
package app.support

import com.calvetec.saver.base.model.BatteryDto
import com.calvetec.saver.controller.service.ServiceController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.absoluteValue

class BatteryUsageCalculator(
    private val averageRate: SerializableValue,
    private val hourlyRate: SerializableValue,
    private val projectedRate: SerializableValue,
    private val idleDuration: BatteryTimeHolder,
    private val screenOffDuration: BatteryTimeHolder,
    private val musicDuration: BatteryTimeHolder,
    private val videoDuration: BatteryTimeHolder,
    private val callDuration: BatteryTimeHolder,
){

    /**
     * If the controller or repository is null, every list is empty and all rates become zero.
     */
    suspend fun calculate() {
        var avgRate1 = 0f
        var avgRate2 = 0f
        var avgRate3 = 0f
        val hours1 = 24
        val hours2 = 24
        val hours3 = 24
        val recent1: List<BatteryDto> = ServiceController.instance?.batteryRepository?.let { repo ->
            withContext(Dispatchers.IO) { repo.getRecentBatteryData(hours1) }
        } ?: emptyList()
        val recent2: List<BatteryDto> = ServiceController.instance?.batteryRepository?.let { repo ->
            withContext(Dispatchers.IO) { repo.getDataForPercentage(hours2) }
        } ?: emptyList()
        val recent3: List<BatteryDto> = ServiceController.instance?.batteryRepository?.let { repo ->
            withContext(Dispatchers.IO) { repo.getDataForLevel(hours3) }
        } ?: emptyList()

        // coerceAtLeast(1) stops an empty list from dividing by zero; its average is then 0.
        val avg1 = (recent1.sumOf { it.currentMa } / recent1.size.coerceAtLeast(1)).toInt()
        val avg2 = (recent2.sumOf { it.currentMa } / recent2.size.coerceAtLeast(1)).toInt()
        val avg3 = (recent3.sumOf { it.currentMa } / recent3.size.coerceAtLeast(1)).toInt()
        // absoluteValue drops the sign, so negative readings still give a positive rate; -8000
        // becomes 8000 / 4e6 = 0.002.
        avgRate1 = avg1.absoluteValue / 4e6f
        avgRate2 = avg2.absoluteValue / 4e6f
        avgRate3 = avg3.absoluteValue / 4e6f
        averageRate.value = Triple(avgRate1, avgRate2, avgRate3)
        // A zero second rate falls back to a third of the first one
        val actualRate = if (avgRate2 == 0f) avgRate1 / 3 else avgRate2
        val hourly1 = avgRate1 * 3600
        val hourly2 = actualRate * 3600
        val hourly3 = avgRate3 * 3600
        // Example: 0.002 * 3600 = 7.2, then * 100 = 720; with a capacity of 4000, the published
        // value is 0.18.
        val fixed1 = hourly1 * 100
        val fixed2 =  hourly2 * 100
        val fixed3 =  hourly3 * 100
        // Capacity falls back to 1 when the controller is null.
        hourlyRate.value = Triple(
            fixed1.div(ServiceController.instance?.getBatteryCapacity() ?: 1),
            fixed2.div(ServiceController.instance?.getBatteryCapacity() ?: 1),
            fixed3.div(ServiceController.instance?.getBatteryCapacity() ?: 1)
        )

        // A zero rate makes these float divisions give Infinity rather than throwing.
        projectedRate.value = Triple((ServiceController.instance?.getBatteryCapacity() ?: 1).div(avgRate1) * 1000,
            (ServiceController.instance?.getBatteryCapacity() ?: 1).div(actualRate) * 1000,
            (ServiceController.instance?.getBatteryCapacity() ?: 1).div(avgRate3) * 1000)
        // Example: 4000 / (0.002 * 2) * 1000 = 1,000,000,000; an Infinity quotient becomes
        // Long.MAX_VALUE through toLong.
        idleDuration.value = ((ServiceController.instance?.getBatteryCapacity() ?: 1).div(avgRate1 * 2) * 1000).toLong()
        screenOffDuration.value = ((ServiceController.instance?.getBatteryCapacity() ?: 1).div(avgRate1 * 1.1f) * 1000).toLong()

        musicDuration.value = ((ServiceController.instance?.getBatteryCapacity() ?: 1).div(avgRate1 * 2) * 1000).toLong()
        videoDuration.value = ((ServiceController.instance?.getBatteryCapacity() ?: 1).div(avgRate1 * 1.5) * 1000).toLong()
        callDuration.value = ((ServiceController.instance?.getBatteryCapacity() ?: 1).div(avgRate1 * 3) * 1000).toLong()
    }
}
