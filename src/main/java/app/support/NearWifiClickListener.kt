/*
 * Handles the two buttons of the nearby Wi-Fi dialog: mode 0 only closes the dialog, and any other
 * mode connects to the network held in the dialog's connectRequest. On API 29 and lower it adds an
 * open, hidden network configuration through WifiManager and then switches to it. On API 30 and
 * higher it builds a WifiNetworkSpecifier request and hands it to the owner. Either way the
 * owner's connect animation starts first and its setupWifiDevice runs last, and then the dialog's
 * callback fires and the dialog closes.
 */
package app.support

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.MacAddress
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat

/**
 * mode picks the button's action: 0 means cancel, and every other value means connect.
 */
class NearWifiClickListener internal constructor(
    private val fragment: NearWifiDialog,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.dismissAllowingStateLoss()
            }
            else -> {
                // If connectRequest is null, no connection is tried, but the callback still fires
                // and the dialog still closes further down.
                fragment.connectRequest?.let { scanWifiSelectedResponse ->
                    val ssid: String = scanWifiSelectedResponse.ssid
                    val bssid: String? = scanWifiSelectedResponse.bssid

                    // The animation starts before any system call, so it is already showing while
                    // the connection is set up.
                    scanWifiSelectedResponse.owner.onAnimationProcessConnectWifi()

                    var connectivityManager: ConnectivityManager
                    var wifiManager: WifiManager? =
                        scanWifiSelectedResponse.owner.context?.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) { // <= API 29
                        try {
                            val wifiConfig = WifiConfiguration()
                            // WifiConfiguration expects a text SSID inside double quotes. For
                            // example, Home becomes "Home" with the quotes included.
                            wifiConfig.SSID = "\"" + ssid + "\""
                            wifiConfig.hiddenSSID = true
                            wifiConfig.status = WifiConfiguration.Status.ENABLED
                            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                            // KeyMgmt.NONE makes this an open network with no passphrase, so the
                            // listed ciphers and the RSN protocol add no key.
                            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
                            wifiManager =
                                scanWifiSelectedResponse.owner.context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
                            wifiManager.addNetwork(wifiConfig)
                            // wifi List network
                            scanWifiSelectedResponse.owner.context?.let { context ->
                                if (ContextCompat.checkSelfPermission(
                                        context,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    // configuredNetworks is read only when fine location has been
                                    // granted. Without that permission, the network is added but
                                    // not switched to here.
                                    for (config in wifiManager.configuredNetworks) {
                                        if (config.SSID != null && config.SSID == "\"" + ssid + "\"") {
                                            wifiManager.disconnect()
                                            // Passing true asks the system to connect to this
                                            // network and turn off the others. disconnect before
                                            // it and reconnect after it force a fresh attempt.
                                            wifiManager.enableNetwork(config.networkId, true)
                                            wifiManager.reconnect()
                                            break
                                        }
                                    }
                                }
                            }
                            // end wifi list network
                            connectivityManager =
                                scanWifiSelectedResponse.owner.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            // registerDefaultNetworkCallback exists only from API 24, so older
                            // devices get no callback.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                connectivityManager.registerDefaultNetworkCallback(
                                    NetworkAvailableCallback(scanWifiSelectedResponse.owner, ssid)
                                )
                            }
                        } catch (e: Exception) {
                            // Any failure in this branch is printed and not rethrown, and
                            // execution goes on to setupWifiDevice. That includes a failed service
                            // cast when the owner's context is null.
                            e.printStackTrace()
                        }
                    } else { // >= API 30
                        val wifiNetworkSpecifier: WifiNetworkSpecifier =
                            WifiNetworkSpecifier.Builder()
                                .setSsid(ssid)
                                .apply {
                                    // The BSSID is added only when it is known, and it pins the
                                    // request to that access point. MacAddress.fromString throws
                                    // if the text is not a valid MAC address.
                                    if (bssid != null) setBssid(
                                        MacAddress.fromString(
                                            bssid
                                        )
                                    ) // add bssid
                                }
                                .setIsHiddenSsid(true)
                                .build()
                        // Asks for a Wi-Fi network that is trusted and not restricted and matches
                        // the specifier's SSID and, when known, BSSID.
                        val networkRequest: NetworkRequest =
                            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                                .setNetworkSpecifier(wifiNetworkSpecifier)
                                .build()
                        connectivityManager =
                            scanWifiSelectedResponse.owner.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // The manager and callback are stored on the owner before requestNetwork
                        // is called, so the owner already holds both when it receives the task.
                        scanWifiSelectedResponse.owner.connectivityManager = connectivityManager
                        scanWifiSelectedResponse.owner.networkCallback =
                            NetworkStateCallback2(scanWifiSelectedResponse.owner, 0)
                        scanWifiSelectedResponse.owner.requestNetwork(
                            NetworkRequestTask(
                                scanWifiSelectedResponse.owner,
                                networkRequest,
                                0
                            )
                        )
                    }

                    // call setup wifi
                    scanWifiSelectedResponse.owner.setupWifiDevice()
                }
                // This runs for every non-zero mode, whether or not a connection was attempted.
                fragment.callback?.invoke()
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
