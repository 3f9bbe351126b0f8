/*
 * Sizes the corners of the owner fragment's three charge-wave cards from the screen width, then
 * adds the fragment's charge listener to the shared ServiceController when both exist.
 */
package app.support

import android.util.DisplayMetrics
import com.calvetec.saver.controller.service.ServiceController
import com.calvetec.saver.databinding.FragmentBatteryChargeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CardRadiusUpdater(val owner: BatteryChargeFragment) {

    suspend fun run() {

        val metrics: DisplayMetrics = withContext(Dispatchers.Default) {
            owner.resources.displayMetrics
        }
        val scale = metrics.widthPixels
        if (scale > 0) {
            // Radius grows with width: 1080 pixels gives 1080 × 0.085 = 91.8, and a null binding
            // skips each card.
            val radius = scale * 0.085f
            (owner.binding as FragmentBatteryChargeBinding?)?.cardWaveFastCharge?.radius = radius
            (owner.binding as FragmentBatteryChargeBinding?)?.cardWaveFullCharge?.radius = radius
            (owner.binding as FragmentBatteryChargeBinding?)?.cardWaveTrickleCharge?.radius = radius
        }

        val target: ServiceController? = ServiceController.instance
        if (target != null) {
            owner.chargeListener?.let { target.listeners.add(it) }
        }
    }
}
