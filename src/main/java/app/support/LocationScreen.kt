/*
 * setupData wires the toolbar and buttons, registers wifiReceiver and then reads the network. With
 * fine location granted, it reads through permissionCallback. Without it, it reads directly and
 * also requests the permission, whose result goes to permissionCallback. onPermissionAccepted
 * fills wifiName and pingAddress, which LocationScreenCallback reads later, and writes the labels;
 * onDestroyView unregisters the receiver.
 */
package app.support

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.text.format.Formatter
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.calvetec.saver.databinding.ActivityMainSecurityWifiBinding
import com.huawei.jncell.jndcgj.R

/**
 * The Wi-Fi security entry: the current network's name, link speeds and gateway, the security
 * scan (ActionClickListener3 2: ad, then WifiSecurityFragment) and the nearby networks
 * (ActionClickListener3 3: WifiConnector). Reading the SSID needs fine location.
 */
class LocationScreen : BaseBindingFragment<ActivityMainSecurityWifiBinding>() {
    /** The formatted SSID of the current network. */
    @JvmField var wifiName: String = ""
    /** The gateway address, handed to WifiSecurityFragment as "ping_wifi_security". */
    @JvmField var pingAddress: String = ""
    /**
     * Read-only view of wifiName.
     */
    val ssid: String get() = wifiName

    /** Keeps the shown SSID current while the screen is up; registered in setupData. */
    private val wifiReceiver = SystemEventReceiver(this, 7)
    private val permissionCallback = MultiCallback(this, 5)
    /**
     * Created as a field because registerForActivityResult must be called before the fragment is
     * created.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), permissionCallback::onActivityResult)

    override fun getLayoutId(): Int = R.layout.activity_main_security_wifi

    override fun getToolbar(): View? = binding?.actSecurityWifiHeader?.root

    override fun setupUi() {}

    override fun setupListeners() {}

    override fun setupData() {
        binding?.actSecurityWifiHeader?.let {
            it.imBackToolbar.visibility = View.VISIBLE
            it.imBackToolbar.setImageResource(R.drawable.ic_arrow_back)
            it.imBackToolbar.setOnClickListener(ActionClickListener3(this, 4))
            it.tvToolbar.visibility = View.VISIBLE
            it.tvToolbar.text = getResourceString(R.string.title_wifi_security)
        }
        binding?.actMainSecurityWifiSecurityScan?.setOnClickListener(ActionClickListener3(this, 2))
        binding?.actSecurityWifiLnScanNearWifi?.setOnClickListener(ActionClickListener3(this, 3))
        binding?.resultScreenDisconnectWifi?.let {
            it.disconnectSwitchWifi.setOnClickListener(ActionClickListener3(this, 0))
            it.disconnectSwitchMobile.setOnClickListener(ActionClickListener3(this, 1))
        }
        // Pairs with the unregister in onDestroyView; a null context skips both.
        context?.registerReceiver(wifiReceiver, IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION))
        val act = activity ?: return
        // When granted, a true result goes straight to permissionCallback, as the launcher would
        // send it. When not granted, the network is read now, so the gateway and speeds show while
        // the request is pending; without the permission, the platform reports the SSID as
        // unknown.
        if (ContextCompat.checkSelfPermission(act, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            permissionCallback.onActivityResult(true)
        } else {
            onPermissionAccepted()
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /** Reads the current network: name, gateway and link speeds; a disconnected Wi-Fi shows the switches. */
    fun onPermissionAccepted() {
        // A detached fragment returns before touching any view.
        val wifiManager = activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager? ?: return
        val wifiInfo = wifiManager.connectionInfo
        wifiName = formatSsid(wifiInfo?.ssid)
        // The gateway int is written as a dotted address; an absent DhcpInfo gives 0, shown as
        // 0.0.0.0.
        pingAddress = Formatter.formatIpAddress(wifiManager.dhcpInfo?.gateway ?: 0)
        // A networkId of -1 means no network is joined, so the disconnect switches are shown.
        val connected = wifiInfo != null && wifiInfo.networkId != -1
        binding?.resultScreenDisconnectWifi?.root?.visibility = if (connected) View.GONE else View.VISIBLE
        binding?.actSecurityWifiName?.text = " $wifiName"
        binding?.powerInfoTxtPingNetwork?.text = pingAddress
        // Without a ConnectivityManager, the speed labels keep their old text.
        val connectivityManager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Kbps divided by 1000 with integer division: 54,000 shows 54, and 1,500 shows 1.
        binding?.actSecurityWifiTxtDowloadSpeed?.text = capabilities?.linkDownstreamBandwidthKbps?.div(1000).toString()
        binding?.actSecurityWifiTxtUploadSpeed?.text = capabilities?.linkUpstreamBandwidthKbps?.div(1000).toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // unregisterReceiver throws for a receiver that was never registered, as when setupData
        // ran without a context; runCatching discards that.
        runCatching { context?.unregisterReceiver(wifiReceiver) }
    }

    /** The SSID without the platform's quotes; a missing or hidden one reads as unknown_ssid. */
    fun formatSsid(ssid: String?): String {
        if (ssid == null || ssid == WifiManager.UNKNOWN_SSID) return getResourceString(R.string.unknown_ssid)
        // Quotes come off only when both ends have one: a quoted Home gives Home, and a bare Home
        // stays as it is.
        return ssid.removeSurrounding("\"")
    }
}
