/*
 * A function object that ignores its Boolean argument and asks ConnectivityManager to request the
 * network described by request, reporting to the connector's networkCallback. Nothing is requested
 * when the connector has no connectivityManager.
 */
package app.support

import android.net.ConnectivityManager
import android.net.NetworkRequest

// Requests the network with the connector's callback; both kinds behave the same
class NetworkRequestTask(private val connector: WifiConnector, private val request: NetworkRequest, private val kind: Int) : (Boolean) -> Unit {

    override operator fun invoke(available: Boolean) {
        requestNetwork()
    }

    private fun requestNetwork() {
        when (kind) {
            0 -> {
                val connectivityManager = connector.connectivityManager
                if (connectivityManager != null) {
                    // The cast throws ClassCastException if networkCallback is not a
                    // ConnectivityManager.NetworkCallback.
                    connectivityManager.requestNetwork(request, connector.networkCallback as ConnectivityManager.NetworkCallback)
                }
                return
            }

            else -> {
                val connectivityManager = connector.connectivityManager
                if (connectivityManager != null) {
                    connectivityManager.requestNetwork(request, connector.networkCallback as ConnectivityManager.NetworkCallback)
                }
            }
        }
    }
}
