/*
 * Reads the battery state from a battery-change intent and from BatteryManager, fills the
 * controller's shared batteryDto, notifies the registered listeners and then saves the DTO on the
 * IO dispatcher. Capacity, charge counter and current come from BatteryManager properties. Plug,
 * status, temperature and voltage come from the intent extras. When no design capacity can be
 * read, one is estimated from the charge counter and level and written back to the controller.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.os.BatteryManager
import android.view.Display
import com.calvetec.saver.controller.service.ServiceController
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun batteryUpdate(controller: ServiceController, intent: Intent) {
    controller.apply {
        batteryDto.chargeTime = System.currentTimeMillis()
        // A missing manager gives 1, and 0 is raised to 1 below, so the capacity estimate never
        // divides by zero.
        var liveCapacity = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 1
        // fallback khi thiết bị trả 0
        if (liveCapacity == 0) liveCapacity = 1

        val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        batteryDto.status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        batteryDto.chargePlug = plugged

        // Only the AC, USB and wireless plug values count, plus a power-connected action even when
        // the plug extra is absent (-1).
        val pluggedState = plugged == BatteryManager.BATTERY_PLUGGED_AC
                || plugged == BatteryManager.BATTERY_PLUGGED_USB
                || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS
                || intent.action == Intent.ACTION_POWER_CONNECTED

        batteryDto.isCharging = pluggedState
        charging = pluggedState

        val batteryTemperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
        val batteryVoltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
        batteryDto.currentLevel = liveCapacity
        batteryDto.temperature = batteryTemperature
        batteryDto.voltage = batteryVoltage
        designCapacity = readDesignCapacity()

        val uAh = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) ?: 1
        batteryDto.chargeCounter = uAh

        var calculatedMa = designCapacity
        // This keeps the raw value that was read, even when it is zero or negative and the
        // estimate below replaces it.
        batteryDto.currentTotalBatteryCapacity = calculatedMa
        if (calculatedMa <= 0) {
            // estimate the design capacity from the charge counter and the level
            calculatedMa = (uAh / liveCapacity / 10.0).toInt()
            if (calculatedMa > 0) designCapacity = calculatedMa
        }
        batteryDto.chargeCapacity = (liveCapacity / 100.0 * calculatedMa).toInt()

        val currentNow = batteryManager?.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) ?: 10000L
        var currentNowAmps: Float
        // Readings of 10000 or more in magnitude are taken as microamps and scaled to milliamps,
        // so -450000 becomes -450.0. Smaller readings are kept as they are.
        if (abs(currentNow) >= 10000L) {
            currentNowAmps = currentNow / 1000.0f
        } else {
            currentNowAmps = currentNow.toFloat()
            if (abs(currentNow) < 1L) {
                currentNowAmps *= 1000.0f
            }
        }

        val displayManager = contextRef.get()
            ?.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
        var screenOn = false
        runCatching {
            val displays = displayManager?.displays ?: emptyArray()
            for (display in displays) {
                if (display.state != Display.STATE_OFF) {
                    screenOn = true
                }
            }
        }
        batteryDto.isScreenOn = screenOn

        // The sign follows the charging flag, not the reading: a reading of -450 gives +450 while
        // charging and -450 otherwise.
        val finalCurrent = (if (!batteryDto.isCharging) -abs(currentNowAmps) else abs(currentNowAmps)).toLong()

        val currentMicro = 1000 * finalCurrent
        // 450 becomes 450000, and any magnitude below 10000 is stored as 10000.
        batteryDto.currentMa = if (abs(currentMicro) >= 10000L) currentMicro else 10000L

        // Notify listeners
        listeners.forEach {
            it.invoke(
                finalCurrent,
                batteryDto.isCharging,
                liveCapacity
            )
        }

        // Listeners run in the caller's context before the save, and only the repository write
        // moves to IO.
        withContext(Dispatchers.IO) { batteryRepository?.saveBattery(batteryDto) }
    }
}
