/*
 * Turns charge status callbacks (a capacity, a charging flag and a screen-state integer) into
 * updates for one of two fragment types, chosen by kind. For kind 0, the capacity goes straight to
 * a coroutine on the main dispatcher. Otherwise it builds a signed capacity text, posts it to the
 * activity's UI thread, and passes the elapsed time since the fragment's last update to a timer
 * estimate.
 */
package app.support

import androidx.lifecycle.lifecycleScope
import app.support.internal.DelayedAction
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BatteryCapacityUpdater(
    val owner: BaseScreenFragment<*>,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Unit>(3), ChargeStatusListener {

    override fun invoke(
        capacity: Long,
        isCharging: Boolean,
        isScreenOn: Int
    ) {
        // Kind 0 requires owner to be a BatteryChargeFragment, and any other kind requires a
        // HomeFragment; a mismatch throws ClassCastException at the cast.
        when (kind) {
            0 -> {
                val fragment = owner as BatteryChargeFragment
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.loadBatteryCapacity(capacity, isScreenOn)
                }
            }
            else -> {
                val fragment = owner as HomeFragment
                // Errors while formatting or posting are swallowed here, so the timer estimate
                // below still runs.
                runCatching {
                    val chargeText = SerializableValue()
                    chargeText.value = fragment.getResourceString(R.string.txt_battery_capacity_format)
                        .format("%.1f".format(capacity.toFloat()))
                    // Only positive capacities get a plus sign: 12 becomes "+" before the text
                    // built from "12.0", while zero and negatives stay unsigned.
                    if (capacity > 0L) {
                        chargeText.value = "+${chargeText.value}"
                    }
                    fragment.activity?.runOnUiThread(
                        DelayedAction(owner, chargeText, 20)
                    )
                }
                var elapsed = System.currentTimeMillis() - fragment.lastUpdateTime
                // A change of charging state forces a full five-minute interval
                if (fragment.lastChargingState != isCharging) {
                    elapsed = 5 * 60 * 1000L
                }
                fragment.lastChargingState = isCharging
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.estimateTimer(isCharging, isScreenOn, 1, BatteryTimeHolder().apply { value = elapsed })
                }
            }
        }
    }
}
