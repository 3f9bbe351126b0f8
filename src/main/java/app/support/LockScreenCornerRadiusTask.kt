/*
 * Reads display metrics off the main thread, then sets the three charge-wave cards' corner radius
 * to 3.5% of screen height, for example 70 px on a 2000 px tall screen. A zero width skips the
 * update.
 */
package app.support

import com.calvetec.saver.ui.lockScreen.ActivityLockScreen1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ActivityLockScreen1.updateCornerRadius() {
    val metrics = withContext(Dispatchers.Default) {
        getDisplayMetrics()
    }
    if (metrics.widthPixels > 0) {
        val radius = metrics.heightPixels * 0.035f
        binding?.actLockScreen1CardWaveFastCharge?.radius = radius
        binding?.actLockScreen1CardWaveTrickleCharge?.radius = radius
        binding?.actLockScreen1CardWaveFullCharge?.radius = radius
    }
}
