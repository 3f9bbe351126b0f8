package app.support

/** A network chosen in the nearby Wi-Fi list, with the list screen that connects to it. */
class WifiConnectRequest(
    @JvmField val owner: WifiConnector,
    @JvmField val ssid: String,
    @JvmField val bssid: String?
)
