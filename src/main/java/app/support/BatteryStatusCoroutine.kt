/*
 * Samples battery properties from the service controller's battery manager and derives a level and
 * a signed current from them. It then tells every registered listener and saves the updated
 * battery record through the repository when one is set.
 */
package app.support

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.BatteryManager
import android.view.Display
import com.calvetec.saver.controller.service.ServiceController
import kotlin.math.abs

class BatteryStatusCoroutine(
    private val serviceController: ServiceController,
) {
    suspend fun update() {
        serviceController.apply {
            batteryDto.chargeTime = System.currentTimeMillis()
            val status = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) ?: BatteryManager.BATTERY_STATUS_UNKNOWN
            batteryDto.status = status

            // A zero capacity is replaced so the division below never divides by zero.
            val maxLevel = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                ?.takeUnless { it == 0 } ?: BatteryManager.BATTERY_STATUS_UNKNOWN
            var step = lastStep
            // The step is cached in lastStep only once it comes out positive; for example, a
            // counter of 3000000 with capacity 100 gives 3000000 / 100 / 10.0 = 3000.
            if (step <= 0) {
                step = (status / maxLevel / 10.0).toInt()
                if (step > 0) lastStep = step
            }

            val percent = (maxLevel / 100.0 * step).toInt()
            batteryDto.scale = percent

            val currentNow = batteryManager?.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) ?: 10000L
            // Magnitudes of 10000 or more are divided by 1000 (-250000 becomes -250.0), smaller
            // nonzero values are kept, and zero stays zero.
            var charge = if (abs(currentNow) >= 10000L) {
                (currentNow / 1000.0f)
            } else {
                if (abs(currentNow) >= 1L) currentNow.toFloat() else currentNow * 1000.0f
            }
            // Positive while charging, negative otherwise.
            charge = if (batteryDto.charging) abs(charge).also { charge = it.toFloat() } else -abs(charge)
            val displayOn = contextRef.get()?.getSystemService(Context.DISPLAY_SERVICE)?.runCatching {
                (this as DisplayManager).displays.any { it.state != Display.STATE_OFF }
            }?.getOrDefault(false) ?: false
            batteryDto.plugged = displayOn

            listeners.forEach {
                it.invoke(charge.toLong(), batteryDto.charging, maxLevel)
            }
            val scaledCharge = 1000L * charge.toLong()
            // Scaled values under 10000 in magnitude are replaced by 10000, so a charge of -5
            // gives -5000 and is stored as 10000.
            val absCharge = if (abs(scaledCharge) >= 10000L) scaledCharge else 10000L
            batteryDto.timestamp = absCharge
            batteryRepository?.saveBattery(batteryDto)
        }
    }
}
