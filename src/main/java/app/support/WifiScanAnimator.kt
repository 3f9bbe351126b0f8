/*
 * Moves the scan gauge from 0 to 100 in 20 ms steps, about two seconds, then shows the
 * safe-network text unless ssid is the unknown-SSID string.
 */
package app.support

import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.delay

suspend fun LocationScreen.animateScan() {
    for (i in 0..100) {
        delay(20)
        binding?.SemiCircleProgressBarTopClockTrue?.progress = i
    }
    binding?.SemiCircleProgressBarTopClockTrue?.progress = 100
    if(ssid != getResourceString(R.string.unknown_ssid))binding?.actSecurityWifiScanning?.text = getResourceString(R.string.network_safe)
}
