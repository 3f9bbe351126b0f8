/*
 * Forwards a network-available signal to WifiConnector, calling onNetworkAvailable with the stored
 * level and key in the fragment's lifecycleScope on the main dispatcher, but only while the
 * fragment still has an activity.
 */
package app.support

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WifiNetworkCallback(
    val hostFragment: WifiConnector,
    val level: String,
    val key: String
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        if (hostFragment.activity != null) {
            hostFragment.lifecycleScope.launch(Dispatchers.Main) {
                hostFragment.onNetworkAvailable(
                    level,
                    key
                )
            }
        }
    }

}
