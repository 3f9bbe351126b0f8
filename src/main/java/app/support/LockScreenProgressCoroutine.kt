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
    // Views are touched only after this background step returns, and the binding is read
    // afterwards.
    withContext(Dispatchers.Default, SleepCoroutine(null))
    val binding = activity.binding
    binding?.percentText?.setText(batteryLevel.toString())
    binding?.pinPercentBar?.setProgress(batteryLevel)

    if (isCharging) {
        binding?.cardFastCharge?.setVisibility(View.VISIBLE)
        binding?.cardFullCharge?.setVisibility(View.VISIBLE)
        binding?.cardTrickleCharge?.setVisibility(View.VISIBLE)

        // Below 70 only the fast wave holds the level, 70 to 89 the full wave, 90 and up the
        // trickle wave; waves before it show 100. At 80: fast 100, full 80, trickle 0.
        when {
            batteryLevel < 70 -> {
                binding?.fastChargeWave?.setProgress(batteryLevel)
                binding?.fullChargeWave?.setProgress(0)
                binding?.trickleChargeWave?.setProgress(0)
                binding?.fastChargeWave?.start()
                binding?.fullChargeWave?.stop()
                binding?.trickleChargeWave?.stop()
            }
            batteryLevel < 90 -> {
                binding?.fastChargeWave?.setProgress(100)
                binding?.fullChargeWave?.setProgress(batteryLevel)
                binding?.trickleChargeWave?.setProgress(0)
                binding?.fullChargeWave?.start()
                binding?.trickleChargeWave?.stop()
                binding?.fastChargeWave?.stop()
            }
            else -> {
                binding?.fastChargeWave?.setProgress(100)
                binding?.fullChargeWave?.setProgress(100)
                binding?.trickleChargeWave?.setProgress(batteryLevel)
                binding?.trickleChargeWave?.start()
                binding?.fastChargeWave?.stop()
                binding?.fullChargeWave?.stop()
            }
        }
    } else {
        binding?.fastChargeWave?.setProgress(0)
        binding?.fullChargeWave?.setProgress(0)
        binding?.trickleChargeWave?.setProgress(0)
        binding?.fastChargeWave?.stop()
        binding?.fullChargeWave?.stop()
        binding?.trickleChargeWave?.stop()
        binding?.cardFastCharge?.setVisibility(View.INVISIBLE)
        binding?.cardFullCharge?.setVisibility(View.INVISIBLE)
        binding?.cardTrickleCharge?.setVisibility(View.INVISIBLE)
    }

    // Failures while setting up the timer are swallowed; errors inside the launched coroutine go
    // to the scope, not here.
    runCatching {
        val onTimerFinish = { activity.onChargeTimerFinish() }
        var elapsedTime = System.currentTimeMillis() - activity.lastBatteryUpdate
        // A change in charging state replaces the measured interval with a fixed 300000 ms.
        if (activity.lastChargingState != isCharging) {
            elapsedTime = 300000L
        }
        // Stored after the comparison so the next call compares against this one.
        activity.lastChargingState = isCharging
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.runChargeTimer(isCharging, batteryLevel, temperature, onTimerFinish, elapsedTime)
        }
    }
}
