/*
 * Bridges a connectivity event to the UI. ConnectivityManager delivers onAvailable off the main
 * thread, so the MainDispatchRunner work is moved to the owner's lifecycle scope on
 * Dispatchers.Main.
 */
package app.support

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetworkAvailableCallback(
    private val owner: WifiConnector, private val name: String
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        owner.lifecycleScope.launch(Dispatchers.Main) {
            MainDispatchRunner(owner, name).dispatch()
        }
    }
}
