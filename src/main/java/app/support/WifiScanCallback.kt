/*
 * Holds the list screen so the scan receiver can reach its views. When a scan completes, the scan
 * animation is hidden.
 */
package app.support

import android.view.View

/** Links the Wi-Fi scan receiver to the nearby list screen it fills. */
class WifiScanCallback(@JvmField val mainWifi: WifiConnector) {
    /** Results are in: the scan animation gives way to the list. */
    fun onScanComplete() {
        // If the screen's binding is gone, nothing happens.
        mainWifi.binding?.splashScan?.visibility = View.GONE
    }
}
