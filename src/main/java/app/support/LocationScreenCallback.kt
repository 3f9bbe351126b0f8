/*
 * Invoked as a function with no arguments; other kinds do nothing. It reads wifiName and
 * pingAddress when it runs, so the latest values from onPermissionAccepted go into the arguments.
 */
package app.support

import android.os.Bundle

/** Runs after the Wi-Fi security ad: kind 1 opens the security check for the screen's network. */
class LocationScreenCallback(private val screen: LocationScreen, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            val target = WifiSecurityFragment()
            target.arguments = Bundle().apply {
                putString("name_wifi_security", screen.wifiName)
                putString("ping_wifi_security", screen.pingAddress)
            }
            screen.showScreen(target, WifiSecurityFragment::class.java.name)
        }
    }
}
