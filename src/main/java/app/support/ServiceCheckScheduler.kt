/*
 * Checks battery status on the Default dispatcher, then reposts the controller's check runnable
 * after 3000 ms.
 */
package app.support

import android.content.Intent
import android.content.IntentFilter
import com.calvetec.saver.controller.service.ServiceController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scheduleServiceCheck(checker: ServiceController) {
    withContext(Dispatchers.Default) {
        checkBatteryStatus(checker)
    }
    // Removing first leaves one pending check instead of stacking them.
    checker.handler.removeCallbacks(checker.checkRunnable)
    checker.handler.postDelayed(checker.checkRunnable, 3000L)
}

/** Reads the sticky battery broadcast and hands it to batteryUpdate. */
suspend fun checkBatteryStatus(controller: ServiceController) {
    // A null receiver registers nothing and just returns the sticky intent, if any.
    controller.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.let { sticky ->
        batteryUpdate(controller, sticky)
    }
}
