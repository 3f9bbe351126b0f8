package app.support

import com.calvetec.saver.databinding.ActivityMainSecurityWifiBinding
import kotlinx.coroutines.delay

class ProgressAnimator2(private val host: LocationScreen) {
    // Fills the bar from 0 to 100, one step every 20 ms, then pins it at 100.
    suspend fun animate() {
        // This takes about 2 s in total (101 steps × 20 ms). A null binding skips updates without
        // ending the loop.
        for (i in 0..100) {
            delay(20L)
            (host.binding as ActivityMainSecurityWifiBinding?)?.SemiCircleProgressBarTopClockTrue?.setProgress(i)
        }
        (host.binding as ActivityMainSecurityWifiBinding?)?.SemiCircleProgressBarTopClockTrue?.setProgress(100)
    }
}
