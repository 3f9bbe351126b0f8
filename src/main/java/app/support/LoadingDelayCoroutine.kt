/*
 * Loads the junk-file screen's main and log data on IO and hands each result to the UI on Main,
 * then starts the scan, with a delay when loading was quick.
 */
package app.support

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun loadingDelay(fragment: JunkFileFragment) {
    val startTime = System.currentTimeMillis()
    withContext(Dispatchers.IO) {
        fragment.loadMainData()
    }
    // launch does not wait for this, so the UI update can overlap the log load below.
    fragment.lifecycleScope.launch(Dispatchers.Main) {
        fragment.laymain()
    }
    withContext(Dispatchers.IO) {
        fragment.loadLogData()
    }
    fragment.lifecycleScope.launch(Dispatchers.Main) {
        fragment.logi()
    }

    // A quick load is held back so the scan starts about four seconds after the start
    val diffTime = System.currentTimeMillis() - startTime
    // Example: loading took 1200 ms, so the post waits 2800 ms; a load of 3000 ms or more starts
    // the scan at once.
    if (diffTime < 3000) {
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.onScanDelayElapsed()
            fragment.junkFileMainLayout.visibility = View.GONE
            fragment.junkFileScanningLayout.visibility = View.VISIBLE
            if (!fragment.isDetached && !fragment.isRemoving) {
                JunkFileFragment.launchScan(fragment)
            }
        }, (4 * 1000 - diffTime))
    } else {
        JunkFileFragment.launchScan(fragment)
    }
}
