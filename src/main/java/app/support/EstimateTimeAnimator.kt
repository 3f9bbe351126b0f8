/*
 * Shows three battery-life estimates on SmartSaveModeFragment. A new estimate in seconds is
 * fetched through BatteryTimeFragmentTask only when no update is recorded or the last one is over
 * ten minutes old. The estimate is clamped to a ten-hour default, scaled by 1.3, 1.4 and 1.45 for
 * balanced, sleep and standby, and split into whole hours plus leftover minutes. The balanced
 * figures also drive a 2-second animation.
 */
package app.support

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EstimateTimeAnimator(
    private val lastUpdateMillis: Long,
    private val viewHolder: SmartSaveModeFragment,
    private val sampleCount: Int
) {
    suspend fun run() {
        val timeHolder = BatteryTimeHolder()

        val currentTimeMillis = System.currentTimeMillis()

        // Ten minutes is 600,000 ms; when the last update is recent, no task runs and timeHolder
        // keeps the value it was constructed with.
        if (lastUpdateMillis <= 0 || currentTimeMillis - lastUpdateMillis > 10 * 60 * 1000) {
            withContext(Dispatchers.Default) {
                BatteryTimeFragmentTask(viewHolder, sampleCount, timeHolder).execute()
            }
        }

        // Implausible estimates fall back to 10 hours
        val estimatedTimeMillis = if (timeHolder.value > 0) {
            val millis = timeHolder.value * 1000L
            val minutes = (millis / (1000 * 60)) % 60
            val hours = (millis / (1000 * 60 * 60)).toInt()

            // Estimates of 25 or more whole hours, or under one minute, become 10 hours
            // (36,000,000 ms); 7,200 s, for example, stays 7,200,000 ms.
            if (hours > 24 || (hours == 0 && minutes.toInt() == 0)) {
                10 * 60 * 60 * 1000L
            } else {
                timeHolder.value * 1000L
            }
        } else {
            10 * 60 * 60 * 1000L
        }
        val timeMillis = estimatedTimeMillis
        val coefficient = 0.3
        // Two hours, 7,200,000 ms, becomes 9,360,000 ms, shown as 2h 36min, since minutes are the
        // remainder after whole hours.
        val estimatedTimeMillis2 = (coefficient * timeMillis + timeMillis).toLong()

        val minutes2 = (estimatedTimeMillis2 / (1000 * 60)) % 60
        val balancedHours = (estimatedTimeMillis2 / (1000 * 60 * 60)).toInt()
        val balancedMinutes = minutes2.toInt()

        val animator =
            ValueAnimator.ofInt(0, balancedHours)
        val animator2 =
            ValueAnimator.ofInt(0, balancedMinutes)
        animator.addUpdateListener(AnimUpdateListener(viewHolder, 0))
        animator2.addUpdateListener(AnimUpdateListener(viewHolder, 1))
        val animatorSet = AnimatorSet()
        // Each AnimUpdateListener gets its own index, 0, 1 or 2, matching the hours, minutes and
        // fixed 0-to-30 animators, and all three run together for 2000 ms.
        val animator3 = ValueAnimator.ofInt(0, 30)
        animator3.addUpdateListener(AnimUpdateListener(viewHolder, 2))
        animatorSet.playTogether(animator, animator2, animator3)
        animatorSet.setDuration(2000)
        animatorSet.start()
        // Each label update sits in runCatching, so a failed resource lookup or format skips only
        // that label.
        runCatching {
            val textView = viewHolder.binding?.balancedEstimateText
            if (textView != null) {
                val format = String.format(
                    viewHolder.getResourceString(R.string.txt_estimated_usable),
                    "${balancedHours}h ${balancedMinutes}${viewHolder.getResourceString(R.string.txt_estimate_time_min)}"
                )
                textView.text = format
            }
        }
        // Sleep and standby scale the unscaled estimate rather than the balanced one: 2 hours
        // gives 2h 48min at 1.4 and 2h 54min at 1.45.
        val estimatedTimeMillis3 = (0.4 * estimatedTimeMillis + estimatedTimeMillis).toLong()
        val minutes3 = (estimatedTimeMillis3 / (1000 * 60)) % 60
        val sleepHours = (estimatedTimeMillis3 / (1000 * 60 * 60)).toInt()
        val sleepMinutes = minutes3.toInt()
        runCatching {
            val textView2 = viewHolder.binding?.sleepEstimateText
            if (textView2 != null) {
                val format2 = String.format(
                    viewHolder.getResourceString(R.string.txt_estimated_usable),
                    "${sleepHours}h ${sleepMinutes}${viewHolder.getResourceString(R.string.txt_estimate_time_min)}"
                )
                textView2.text = format2
            }
        }
        val estimatedTimeMillis4 = (0.45 * estimatedTimeMillis + estimatedTimeMillis).toLong()
        val minutes4 = (estimatedTimeMillis4 / (1000 * 60)) % 60
        val standbyHours = (estimatedTimeMillis4 / (1000 * 60 * 60)).toInt()
        val standbyMinutes = minutes4.toInt()
        runCatching {
            val textView3 = viewHolder.binding?.standbyEstimateText
            if (textView3 != null) {
                val format3 = String.format(
                    viewHolder.getResourceString(R.string.txt_estimated_usable),
                    "${standbyHours}h ${standbyMinutes}${viewHolder.getResourceString(R.string.txt_estimate_time_min)}"
                )
                textView3.text = format3
            }
        }
    }
}
