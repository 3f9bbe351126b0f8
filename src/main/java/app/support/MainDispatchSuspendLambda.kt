package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the connected handling for the given values on the main dispatcher.
 */
suspend fun WifiConnector.dispatchToMain(text: String, ssid: String) {
    withContext(Dispatchers.Main) {
        // The caller suspends until this block finishes on the main thread, then resumes on its
        // own dispatcher.
        onNetworkAvailable(text, ssid)
    }
}
