/*
 * Fills HomeFragment's battery estimate views. When discharging, it runs BatteryEstimateTask on
 * Dispatchers.Default, except within 10 minutes after firstOpenTime. It reads the holder value as
 * seconds, with "10"/"00" as the fallback. When charging, it shows the full-battery text at level
 * 100 or more with positive voltage. Otherwise it runs BatteryTimeRemainingTask and reads the
 * holder as milliseconds. Views are touched before and after each withContext call, so the
 * caller's context must be the main thread.
 */
package app.support

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.huawei.jncell.jndcgj.R

suspend fun HomeFragment.updateEstimate(
    isCharging: Boolean,
    currentLevel: Int,
    voltage: Int
) {
    if (!isCharging) {
        binding?.chargingIcon?.visibility = View.GONE
        binding?.batteryFullText?.visibility = View.GONE
        binding?.timeEstimateContainer?.visibility = View.VISIBLE
        binding?.estimateTitleText?.text =
            getResourceString(R.string.txt_title_estimate_time)

        val batteryTimeHolder = BatteryTimeHolder()

        val currentTime = System.currentTimeMillis()

        val firstOpenTimeValue = firstOpenTime
        // Skips the calculation within 600,000 ms of firstOpenTime. The holder then reaches the >
        // 0 check without any estimate.
        val skipCalculate =
            firstOpenTimeValue > 0L &&
                    (currentTime - firstOpenTimeValue) <= (10L * 60 * 1000)

        if (!skipCalculate) {
            withContext(Dispatchers.Default) {
                BatteryEstimateTask(
                    this@updateEstimate,
                    currentLevel,
                    batteryTimeHolder
                ).estimate()
            }
        }

        if (batteryTimeHolder.value > 0L) {
            // Treats value as seconds: 5400 becomes 5,400,000 ms, which is 1 h 30 min.
            val remainingMillis = batteryTimeHolder.value * 1000
            val minutes = (remainingMillis / (1000 * 60)) % 60
            val hours = remainingMillis / (1000 * 60 * 60)

            // Only results from 1 minute through 24 hours are shown. Both 25 h and 0 min fall back
            // to "10"/"00".
            if (hours <= 24 && (hours != 0L || minutes != 0L)) {
                binding?.timeEstimateFirstText?.text = hours.toString()
                binding?.timeEstimateEndText?.text = minutes.toString()
            } else {
                binding?.timeEstimateFirstText?.text = "10"
                binding?.timeEstimateEndText?.text = "00"
            }
        } else {
            binding?.timeEstimateFirstText?.text = "10"
            binding?.timeEstimateEndText?.text = "00"
        }

    } else {
        binding?.chargingIcon?.visibility = View.VISIBLE
        binding?.estimateTitleText?.text = getResourceString(R.string.txt_estimate_charge)

        // A full battery with a valid voltage shows the full text and returns before any estimate
        // runs.
        if (currentLevel >= 100 && voltage > 0) {
            binding?.batteryFullText?.visibility = View.VISIBLE
            binding?.timeEstimateContainer?.visibility = View.INVISIBLE
            return
        } else {
            binding?.batteryFullText?.visibility = View.GONE
            binding?.timeEstimateContainer?.visibility = View.VISIBLE
        }
        BatteryTimeHolder().apply {
            withContext(Dispatchers.Default) {
                BatteryTimeRemainingTask(this@apply, this@updateEstimate, currentLevel)()
            }
            // Here value is read as milliseconds: 5,400,000 gives hour 1 and minute 30. Minutes
            // are not zero-padded, so 5 shows as "5".
            val realTimeTemp = this@apply.value
            val minute = realTimeTemp / 60000 % 60
            val hour = realTimeTemp / 3600000
            binding?.timeEstimateFirstText?.text = hour.toString()
            binding?.timeEstimateEndText?.text = minute.toString()
        }
    }
}
