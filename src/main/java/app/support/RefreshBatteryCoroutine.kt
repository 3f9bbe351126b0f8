package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseScreenFragment<*>.refreshBattery() {
    withContext(Dispatchers.Default) {
        DelayCoroutine2()
    }
    // Failures from hideContent are converted rather than rethrown.
    try {
        hideContent()
    } catch (e: Throwable) {
        e.toFailure()
    }
}
