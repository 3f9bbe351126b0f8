/*
 * Plays the timed reveal on the Wi-Fi security screen. It hides five loading views with pauses of
 * 1000, 600, 700, 800 and 1000 ms, about 4.1 s in total. It then fills in and shows the result
 * header and slides it up. Every step casts host.binding with as?, so if the binding is missing or
 * of another type, that step is silently skipped.
 */
package app.support

import android.view.View
import com.calvetec.saver.databinding.ActivityWifiSecurityBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.delay

class WifiScanAnimation(private val host: WifiSecurityFragment) {
    suspend fun play() {
        // Views are hidden in the order fifth, third, fourth, second, first, not in numeric order.
        delay(1000)
        (host.binding as? ActivityWifiSecurityBinding)?.actiScanWifiListSecurityLoadFifth?.hide()
        delay(600)
        (host.binding as? ActivityWifiSecurityBinding)?.actiScanWifiListSecurityLoadThird?.hide()
        delay(700)
        (host.binding as? ActivityWifiSecurityBinding)?.actiScanWifiListSecurityLoadFourth?.hide()
        delay(800)
        (host.binding as? ActivityWifiSecurityBinding)?.actiScanWifiListSecurityLoadSecond?.hide()
        delay(1000)
        (host.binding as? ActivityWifiSecurityBinding)?.actiScanWifiListSecurityLoadFirst?.hide()
        (host.binding as? ActivityWifiSecurityBinding)?.firstLayout?.actSecurityContentHeader?.visibility =
            View.VISIBLE
        (host.binding as? ActivityWifiSecurityBinding)?.firstLayout?.actScanWifiNameWifiSecuri?.text =
            host.wifiName
        (host.binding as? ActivityWifiSecurityBinding)?.firstLayout?.actScanWifiSecurityPing?.let {
            // Inserts host.pingAddress into the format placeholder of the near_by_device_synced
            // string.
            it.text = String.format(
                host.getResourceString(R.string.near_by_device_synced),
                host.pingAddress
            )
        }
        // Animates the header that was made visible just above, over 1000 ms.
        YoYo.with(Techniques.SlideInUp).duration(1000)
            .playOn((host.binding as? ActivityWifiSecurityBinding)?.firstLayout?.actSecurityContentHeader)
        (host.binding as? ActivityWifiSecurityBinding)?.actiScanWifiListSecurityLoadFirstInfo?.visibility = View.GONE
    }
}
