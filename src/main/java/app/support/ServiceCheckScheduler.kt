package app.support

import com.calvetec.saver.controller.service.ServiceController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun scheduleServiceCheck(checker: ServiceController) {
    withContext(Dispatchers.Default) {
        checkBatteryStatus(checker)
    }
    // Removing first keeps at most one check pending, and the next check runs 3000 ms later.
    checker.handler.removeCallbacks(checker.checkRunnable)
    checker.handler.postDelayed(checker.checkRunnable, 3000L)
}
