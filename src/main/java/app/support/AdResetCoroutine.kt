package app.support

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the config on the IO dispatcher, then runs and clears the pending callback
suspend fun adReset(adManager: AdsManager, context: Context) {
    withContext(Dispatchers.IO) {
        loadConfig(adManager, context)
    }
    // Cleared only after the IO load returns, so the flag covers the whole load.
    adManager.isAdLoading = false
    val pendingCallback = adManager.pendingCallback
    if (pendingCallback != null) {
        pendingCallback.invoke()
        // The callback runs before it is cleared, on the caller's dispatcher, after the config
        // load.
        adManager.pendingCallback = null
    }
}
