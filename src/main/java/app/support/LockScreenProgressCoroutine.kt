/*
 * Refreshes the battery views of ActivityLockScreen1 after a short pause. It writes the percent
 * text and pin progress. While charging, it shows three wave cards and fills and animates the one
 * wave whose level band matches; when not charging, it empties, stops and hides all three. It then
 * works out the time since the activity's lastBatteryUpdate, overwrites lastChargingState, and
 * launches runChargeTimer on the main dispatcher with that time.
 */
package app.support

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.ui.lockScreen.ActivityLockScreen1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun updateLockScreenProgress(
    activity: ActivityLockScreen1,
    batteryLevel: Int,
    isCharging: Boolean,
    temperature: Int
) {
    // The 200 ms sleep blocks a Default worker, not the caller's thread; the view writes below run
    // once the coroutine is back on the calling dispatcher.
    withContext(Dispatchers.Default) { Thread.sleep(200L) }
    val binding = activity.binding
    binding?.actLockScreen1TvPercent?.setText(batteryLevel.toString())
    binding?.actLockScreen1IcPinPercent?.setProgress(batteryLevel)

    if (isCharging) {
        binding?.actLockScreen1CardWaveFastCharge?.setVisibility(View.VISIBLE)
        binding?.actLockScreen1CardWaveFullCharge?.setVisibility(View.VISIBLE)
        binding?.actLockScreen1CardWaveTrickleCharge?.setVisibility(View.VISIBLE)

        // Below 70 only the fast wave runs, at the battery level. From 70 to 89 the fast wave
        // shows 100 and the full wave runs. At 90 and above the two lower waves show 100 and the
        // trickle wave runs. For example, level 80 gives fast 100, full 80, trickle 0, and only
        // the full wave started.
        when {
            batteryLevel < 70 -> {
                binding?.actLockScreen1WaveFastCharge?.setProgress(batteryLevel)
                binding?.actLockScreen1WaveFullCharge?.setProgress(0)
                binding?.actLockScreen1WaveTrickleCharge?.setProgress(0)
                binding?.actLockScreen1WaveFastCharge?.start()
                binding?.actLockScreen1WaveFullCharge?.stop()
                binding?.actLockScreen1WaveTrickleCharge?.stop()
            }
            batteryLevel < 90 -> {
                binding?.actLockScreen1WaveFastCharge?.setProgress(100)
                binding?.actLockScreen1WaveFullCharge?.setProgress(batteryLevel)
                binding?.actLockScreen1WaveTrickleCharge?.setProgress(0)
                binding?.actLockScreen1WaveFullCharge?.start()
                binding?.actLockScreen1WaveTrickleCharge?.stop()
                binding?.actLockScreen1WaveFastCharge?.stop()
            }
            else -> {
                binding?.actLockScreen1WaveFastCharge?.setProgress(100)
                binding?.actLockScreen1WaveFullCharge?.setProgress(100)
                binding?.actLockScreen1WaveTrickleCharge?.setProgress(batteryLevel)
                binding?.actLockScreen1WaveTrickleCharge?.start()
                binding?.actLockScreen1WaveFastCharge?.stop()
                binding?.actLockScreen1WaveFullCharge?.stop()
            }
        }
    } else {
        binding?.actLockScreen1WaveFastCharge?.setProgress(0)
        binding?.actLockScreen1WaveFullCharge?.setProgress(0)
        binding?.actLockScreen1WaveTrickleCharge?.setProgress(0)
        binding?.actLockScreen1WaveFastCharge?.stop()
        binding?.actLockScreen1WaveFullCharge?.stop()
        binding?.actLockScreen1WaveTrickleCharge?.stop()
        binding?.actLockScreen1CardWaveFastCharge?.setVisibility(View.INVISIBLE)
        binding?.actLockScreen1CardWaveFullCharge?.setVisibility(View.INVISIBLE)
        binding?.actLockScreen1CardWaveTrickleCharge?.setVisibility(View.INVISIBLE)
    }

    // Exceptions thrown while computing the time or launching are discarded; exceptions inside the
    // launched coroutine are not caught here.
    runCatching {
        val onTimerFinish = { activity.onChargeTimerFinish() }
        var elapsedTime = System.currentTimeMillis() - activity.lastBatteryUpdate
        // A change of charging state replaces the measured gap with 300000 ms, so plugging in 10 s
        // after the last update still passes 300000 to runChargeTimer.
        if (activity.lastChargingState != isCharging) {
            elapsedTime = 300000L
        }
        // This is written only after the comparison, so the next call compares against the state
        // seen now.
        activity.lastChargingState = isCharging
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.runChargeTimer(isCharging, batteryLevel, temperature, onTimerFinish, elapsedTime)
        }
    }
}
