/*
 * Estimates the remaining charge time and stores it in the target holder, returning a failure
 * result instead of throwing. On API 28 and later it reads the battery manager's own estimate and
 * asks a second time after half a second when the first value is negative. Older versions derive a
 * value from up to 60 history samples, their mean absolute current, and a capacity taken from the
 * service controller or the hidden PowerProfile class, with sampleCount treated as a percentage of
 * that capacity.
 */
package app.support

import android.content.Context
import android.os.Build
import com.calvetec.saver.appwidget.WidgetProviderLarge
import com.calvetec.saver.base.model.BatteryDto
import com.calvetec.saver.controller.service.ServiceController

class ChargeTimeCalculator(private val target: BatteryTimeHolder, private val widgetProvider: WidgetProviderLarge, private val context: Context, private val sampleCount: Int) {

    suspend fun calculate(): Result<Unit> = try {
        val remaining: Long
        if (Build.VERSION.SDK_INT >= 28) {
            remaining = widgetProvider.batteryManager?.computeChargeTimeRemaining() ?: 0L
            // The first reading is stored at once, so the holder already has a value if the second
            // call throws.
            target.value = remaining
            // No estimate available yet: wait briefly before asking again
            if (remaining < 0L) {
                Thread.sleep(500L)
            }
            target.value = (widgetProvider.batteryManager?.computeChargeTimeRemaining() ?: 0L)
        } else {
            val controller = ServiceController.getInstance()
            val fetched = if (controller == null) {
                emptyList<BatteryDto>()
            } else {
                // A missing controller or a null history both leave an empty list.
                controller.getBatteryHistory(60) ?: emptyList<BatteryDto>()
            }

            var sum = 0L
            for (dto in fetched.sortedWith(SortComparator2(0))) {
                sum += dto.currentMa
            }

            // Long division of the summed current by the sample count, so an empty list throws
            // ArithmeticException here and the outer catch turns it into a failure; the absolute
            // mean is then scaled down by 4.0E6.
            val averageCurrent = Math.abs((sum / fetched.size).toInt()).toFloat() / 4.0E6f
            val controller2 = ServiceController.getInstance()
            val capacity = if (controller2 != null) {
                controller2.getBatteryCapacity()
            } else {
                // Fallback: read the design capacity through the hidden PowerProfile class
                val powerProfileInstance = try {
                    val powerProfileClass = Class.forName("com.android.internal.os.PowerProfile")
                    val constructor = powerProfileClass.getConstructor(Context::class.java)
                    val instance = constructor.newInstance(context)
                    val method = Class.forName("com.android.internal.os.PowerProfile")
                        .getMethod("getBatteryCapacity")
                    method.invoke(instance) as Double
                } catch (e: java.lang.Exception) {
                    // Any reflection exception gives a capacity of 0; errors that are not
                    // Exceptions reach the outer catch instead.
                    0.0
                }
                powerProfileInstance.toInt()
            }
            // For example, capacity 4000 and sampleCount 25 subtract 1000 and leave 3000; with
            // averageCurrent 0.5 this gives 6000.0, which the next line stores as 6000000.
            val hours = (capacity - (sampleCount / 100.0 * capacity).toInt()) / averageCurrent
            target.value = hours.toLong() * 1000
        }
        Result.success(Unit)
    } catch (th: Throwable) {
        Result.failure(th)
    }
}
