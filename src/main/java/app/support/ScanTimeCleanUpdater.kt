/*
 * Refreshes the scan summary for a day. Four steps run one after another, each in its own
 * coroutineScope so that it finishes before the next starts, and the junk size is then formatted
 * into its label. Three lookups start together in the given scope and fill their labels as each is
 * awaited. Any failure leaves that one label unchanged.
 */
package app.support

import android.widget.TextView
import com.calvetec.saver.ui.traking.ScanTimeCleanForDay
import com.huawei.jncell.jndcgj.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ScanTimeCleanUpdater(private val day: ScanTimeCleanForDay) {

    suspend fun update(scope: CoroutineScope) {
        coroutineScope { ScanStageOneAction(day).execute(this) }
        coroutineScope { ScanStageTwoAction(day).execute(this) }
        coroutineScope { accumulateScanTime(this, day) }
        coroutineScope { ScanTimeAccumulator(day)(this) }

        try {
            val bytes = day.lastTime
            val units = arrayOf("B", "K", "M", "G", "T")
            // Sizes of zero or less show 0M. Otherwise scale is the base-1024 exponent: 3,000,000
            // bytes gives about 2.15, so the suffix is M.
            val formatted = if (bytes <= 0L) "0M" else {
                val scale = Math.log10(bytes.toDouble()) / Math.log10(1024.0)
                // A size of 1024^5 or more indexes past the array, and the catch below then leaves
                // the label unchanged.
                val suffix = units[scale.toInt()]
                val digits = DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US))
                // Continuing the example, 3,000,000 divided by 1024^2 is about 2.86; adding 1 and
                // truncating gives 3, so the label reads 3M.
                val integerAmount = (bytes.toDouble() / 1024.0.pow(scale.toInt().toDouble()) + 1).toInt()
                digits.format(integerAmount) + suffix
            }
            (day.findCachedView(R.id.scanTimeClean_junkValue) as TextView?)?.text = formatted
        } catch (e: Exception) {
        }

        // All three start before any await, so they run concurrently, and they are awaited in pin,
        // phone, cpu order.
        val cpuDeferred = scope.async { AppCountLoader(null).invokeSuspend(Unit) }
        val phoneDeferred = scope.async { ThermalTempReader({ Unit }, null).invokeSuspend(Unit) }
        val pinDeferred = scope.async { delayedRefreshCoroutine() }

        try {
            val stats = pinDeferred.await() as Pair<*, *>
            // Shows second over first as a percentage, with 1 added before truncating: 30 of 120
            // gives 25 + 1, shown as 26%.
            val percent = ((stats.second as Number).toLong().toFloat() / (stats.first as Number).toLong() * 100 + 1).toInt()
            (day.findCachedView(R.id.scanTimeClean_phoneValue) as TextView?)?.text = "$percent%"
        } catch (e: Exception) {
        }

        try {
            val cpuTemp = (phoneDeferred.await() as Number).toInt() + 1
            (day.findCachedView(R.id.scanTimeClean_cpuValue) as TextView?)?.text = "$cpuTemp\u00b0C"
        } catch (e: Exception) {
        }

        try {
            val count = (cpuDeferred.await() as Number).toLong()
            (day.findCachedView(R.id.scanTimeClean_pinValue) as TextView?)?.text = count.toString()
        } catch (e: Exception) {
        }
    }
}
