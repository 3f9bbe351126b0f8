/*
 * Runs DelayCoroutine2 on Dispatchers.Default, then calls hideContent back on the caller's
 * dispatcher, passing any thrown error to CommonUtils2.toFailure.
 */
package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseScreenFragment<*>.refreshBattery() {
    withContext(Dispatchers.Default) {
        DelayCoroutine2(null).invokeSuspend(Unit)
    }
    try {
        hideContent()
    } catch (e: Throwable) {
        CommonUtils2.toFailure(e)
    }
}
