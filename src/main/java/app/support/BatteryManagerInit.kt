/*
 * Caches the battery service on the controller once, then runs the battery update for the intent
 * off the main thread.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.calvetec.saver.controller.service.ServiceController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun batteryManagerInit(controller: ServiceController, intent: Intent) {
    if (controller.batteryManager == null) {
        // If the context is gone, the field stays null and the next call tries again.
        val context = controller.contextRef.get()
        controller.batteryManager =
            context?.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
    }
    withContext(Dispatchers.Default) {
        batteryUpdate(controller, intent)
    }
}
