/*
 * Plays the finish sequence for battery optimisation. After one second it hides the container and
 * starts the done animation, and after two more seconds it shows the result. Both sleeps run on
 * the Default dispatcher, so the calling thread is not blocked.
 */
package app.support

import android.view.View
import com.calvetec.saver.databinding.FragmentBatteryOptimizeBinding
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OptimizeResultUpdater(private val fragment: BatteryOptimizeFragment, private val result: BooleanHolder) {

    suspend fun update() {
        withContext(Dispatchers.Default) { Thread.sleep(1000L) }

        val binding = fragment.binding as FragmentBatteryOptimizeBinding?
        binding?.lottieDone?.visibility = View.VISIBLE
        binding?.container?.visibility = View.GONE
        binding?.lottieDone?.playAnimation()

        withContext(Dispatchers.Default) { Thread.sleep(2000L) }

        // The fragment may have been detached during the waits, and in that case nothing more is
        // shown.
        if (fragment.getContext() == null) return

        // When result.flag is true, the optimize-result string goes in both text slots and false
        // goes in the flag argument; when it is false, the second text is the extended-time string
        // and the flag argument is true.
        fragment.showOptimizeResult(
            CleanFeature.OPTIMIZE_DEVICE,
            !result.flag,
            fragment.getResourceString(R.string.text_battery_optimize_result),
            if (result.flag) fragment.getResourceString(R.string.text_battery_optimize_result)
            else fragment.getResourceString(R.string.text_current_extended_time),
        )
    }
}
