/*
 * Dialog fragment that shows the requested network's SSID with a connect button and a close
 * button. Both buttons hand the dialog itself to NearWifiClickListener, which acts by mode.
 * connectRequest and callback are plain fields set by the caller before showing, not arguments, so
 * they are not restored when the fragment is recreated.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.huawei.jncell.jndcgj.R

/**
 * Offers to connect to a network the device already knows, without asking for a password.
 * Connect and close are NearWifiClickListener modes 1 and 0.
 */
class NearWifiDialog : DialogFragment() {
    @JvmField var connectRequest: WifiConnectRequest? = null
    @JvmField var callback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_connect_wifi_different, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing views are skipped by the safe calls. A null request sets null text, which leaves
        // the name empty.
        view.findViewById<TextView>(R.id.nameWifiConnect)?.text = connectRequest?.ssid
        view.findViewById<View>(R.id.dialogAskPer_Connect)?.setOnClickListener(NearWifiClickListener(this, 1))
        view.findViewById<View>(R.id.dialogConnectWifi_close)?.setOnClickListener(NearWifiClickListener(this, 0))
    }
}
