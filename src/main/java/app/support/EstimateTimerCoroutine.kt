/*
 * Updates the home battery panel: a remaining-time estimate while discharging, and time-to-full or
 * a full-battery notice while charging. Recalculation runs only when the incoming totalTime
 * exceeds 60000, and it stamps lastUpdateTime. The calculation tasks run on Dispatchers.Default
 * and write into a fresh BatteryTimeHolder. Rendering through showEstimate or showCharge happens
 * after withContext returns, so the holder is filled before it is read.
 */
package app.support

import android.view.View
import com.calvetec.saver.databinding.HomeFragmentBinding
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeFragment.estimateTimer(
    isCharging: Boolean,
    batteryPct: Int,
    chargingCurrent: Int,
    totalTime: BatteryTimeHolder
) {
    val fragment = this
    val binding: HomeFragmentBinding? = fragment.binding
    if (!isCharging) {
        binding?.chargingIcon?.visibility = View.GONE
        binding?.batteryFullText?.visibility = View.GONE
        binding?.timeEstimateContainer?.visibility = View.VISIBLE
        binding?.estimateTitleText?.text =
            fragment.getResourceString(R.string.txt_title_estimate_time)
        if (totalTime.value > 60000L) {
            fragment.lastUpdateTime = System.currentTimeMillis()
            val holder = BatteryTimeHolder()
            val nowMs = System.currentTimeMillis()
            val openedAt = fragment.firstOpenTime
            // Within ten minutes of firstOpenTime the estimate is not recalculated
            if (openedAt > 0L && nowMs - openedAt <= 600000L) {
                fragment.showEstimate(holder)
            } else {
                // withContext suspends until the task finishes, so showEstimate below reads the
                // completed holder.
                withContext(Dispatchers.Default) {
                    BatteryEstimateTask(fragment, batteryPct, holder).estimate()
                }
                fragment.showEstimate(holder)
            }
        }
    } else {
        binding?.chargingIcon?.visibility = View.VISIBLE
        binding?.estimateTitleText?.text =
            fragment.getResourceString(R.string.txt_estimate_charge)
        // The full text appears only at 100% with positive current. For example, 100% with 0
        // current still shows the time-to-full panel.
        if (batteryPct < 100 || chargingCurrent <= 0) {
            binding?.batteryFullText?.visibility = View.GONE
            binding?.timeEstimateContainer?.visibility = View.VISIBLE
            if (totalTime.value > 60000L) {
                fragment.lastUpdateTime = System.currentTimeMillis()
                val holder2 = BatteryTimeHolder()
                withContext(Dispatchers.Default) {
                    BatteryTimeRemainingTask(holder2, fragment, batteryPct)()
                }
                fragment.showCharge(holder2)
            }
        } else {
            binding?.batteryFullText?.visibility = View.VISIBLE
            binding?.timeEstimateContainer?.visibility = View.INVISIBLE
        }
    }
}

/**
 * Treats the holder value as milliseconds: 5,400,000 gives hours 1 and minutes 90 % 60 = 30.
 * Minutes are not zero-padded.
 */
private fun HomeFragment.showCharge(totalTime: BatteryTimeHolder) {
    val binding = this.binding
    val minutes = totalTime.value / 60000 % 60
    val hours = totalTime.value / 3600000
    // A zero result flips isExitAdShown on each such call rather than setting it.
    if (totalTime.value == 0L) {
        this.isExitAdShown = !this.isExitAdShown
    }
    binding?.timeEstimateFirstText?.text = hours.toString()
    binding?.timeEstimateEndText?.text = minutes.toString()
}

/**
 * Treats the holder value as seconds, hence the multiplication by 1000: 5400 becomes 5,400,000 ms,
 * so hours 1 and rem 30.
 */
private fun HomeFragment.showEstimate(totalTime: BatteryTimeHolder) {
    val binding = this.binding
    if (totalTime.value <= 0) {
        binding?.timeEstimateFirstText?.text = "10"
        binding?.timeEstimateEndText?.text = "00"
    } else {
        val rem = (totalTime.value * 1000) / 60000 % 60
        val hours = (totalTime.value * 1000) / 3600000
        // The fallback "10"/"00" also covers values above 24 hours and under one minute; for
        // example, 30 s gives hours 0 and rem 0.
        if (hours > 24 || (hours == 0L && rem == 0L)) {
            binding?.timeEstimateFirstText?.text = "10"
            binding?.timeEstimateEndText?.text = "00"
        } else {
            binding?.timeEstimateFirstText?.text = hours.toString()
            binding?.timeEstimateEndText?.text = rem.toString()
        }
    }
}
