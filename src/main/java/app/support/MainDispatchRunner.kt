/*
 * Calls the host's onNetworkAvailable with the stored message and a null second argument,
 * switching to the main dispatcher for the call.
 */
package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainDispatchRunner(
    private val host: WifiConnector,
    private val message: String
) {
    suspend fun dispatch() {
        withContext(Dispatchers.Main) {
            host.onNetworkAvailable(message, null)
        }
    }
}
