/*
 * Fetches and activates Remote Config, then loads the ads config from it. It then sets the fetched
 * flag and cancels the ads manager's countdown. Last, it runs and clears any callback that was
 * waiting for the fetch.
 */
package app.support

import android.content.Context
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The splash's remote-config fetch: waits for Remote Config, reads the ads config from it, marks
 * the config fetched and stops the config timeout, then runs what the timeout would have run.
 */
class FetchConfigJob(
    private val adsManager: AdsManager,
    private val context: Context,
    private val isFetchedConfig: BooleanHolder,
    private val activity: Context,
) {
    suspend operator fun invoke() {
        // Suspends until fetchAndActivate completes, on success or failure alike. With no Remote
        // Config it resumes at once.
        suspendCoroutine { continuation ->
            val config = adsManager.remoteConfig
            if (config == null) {
                continuation.resume(Unit)
            } else {
                config.fetchAndActivate().addOnCompleteListener { continuation.resume(Unit) }
            }
        }
        adsManager.loadConfig(activity)
        // The flag is set before the timer is cancelled and the pending callback runs.
        isFetchedConfig.flag = true
        adsManager.countDownTimer?.cancel()
        val pending = adsManager.pendingCallback
        // The field is cleared before the callback runs, so this job cannot run it twice.
        adsManager.pendingCallback = null
        pending?.invoke()
    }
}
