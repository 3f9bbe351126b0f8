/*
 * The caller fills ssid, bssid, scanCallback and onSuccess as public fields before the dialog is
 * shown. The view then shows the network name, watches the password field, and wires the connect
 * and close buttons to their listeners.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.huawei.jncell.jndcgj.R

/**
 * Asks for the password of a network that is not saved yet. Connect (ClickDispatcher kind 1)
 * checks the password and connects through scanCallback's list screen; close dismisses.
 */
class ConnectDialogFragment : DialogFragment() {
    /**
     * Read only in onViewCreated, so a change after the view exists is not shown.
     */
    @JvmField var ssid: String? = null
    @JvmField var bssid: String? = null
    @JvmField var scanCallback: WifiConnectRequest? = null
    @JvmField var onSuccess: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_connect_wifi, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every lookup is null-safe, so a layout that lacks one of these views still opens. A null
        // ssid leaves the name empty.
        view.findViewById<TextView>(R.id.nameWifiConnect)?.text = ssid
        // The watcher receives both this fragment and the root view.
        view.findViewById<EditText>(R.id.passWifi)?.addTextChangedListener(ConnectButtonTextWatcher(this, view))
        view.findViewById<View>(R.id.dialogAskPer_Connect)?.setOnClickListener(ClickDispatcher(view, this, 1))
        view.findViewById<View>(R.id.dialogConnectWifi_close)?.setOnClickListener(SwitchClickListener(this, 4))
    }
}
