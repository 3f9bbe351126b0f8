/*
 * Fills three HTML headlines on the ScanTimeCleanForHour screen after running its scan steps. The
 * headlines show the junk size taken from activity.lastTime, a percentage built from the pair that
 * delayedRefreshCoroutine returns, and an app count from AppCountLoader. The last two values are
 * computed concurrently with async in the receiver scope. Each headline sits in its own try block,
 * so a failure leaves only that view unchanged. Because load is an extension declared inside the
 * class, callers need both a loader instance and a CoroutineScope.
 */
package app.support

import android.widget.TextView
import com.calvetec.saver.ui.traking.ScanTimeCleanForHour
import com.huawei.jncell.jndcgj.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ScanTimeCleanLoader(private val activity: ScanTimeCleanForHour) {
    suspend fun CoroutineScope.load() {
        // Run the scan steps one after another
        coroutineScope { ScanTimeSuspendLambda(activity) }
        coroutineScope { ScanTimeCleanTask(activity).run(this) }
        coroutineScope { scanTimeUpdate(activity) }
        coroutineScope { ScanTimeAccumulator2(activity).accumulate(this) }

        try {
            val cleanVal = activity.lastTime
            // Human-readable size, e.g. "12.5 MB"
            val str = if (cleanVal <= 0L) {
                "0 MB"

            } else
            {
                val arr = arrayOf("B", "KB", "MB", "GB", "TB")
                // The exponent is the floor of log base 1024 and picks the unit. For example,
                // 1,572,864 bytes gives about 2.06, so 2, and 1572864 / 1024² = 1.5 gives "1.5
                // MB".
                val res =
                    (Math.log10(cleanVal.toDouble()) / Math.log10(1024.0))
                        .toInt()
                "${DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US)).format(
                    cleanVal.toDouble() / Math.pow(1024.0, res.toDouble()),
                )} ${arr[res]}"
            }
            // The size is wrapped in a bold, coloured font tag and inserted into the string
            // resource's placeholder before being rendered as HTML.
            val jtext = String.format(activity.getResString(R.string.text_scan_clean_junk),
                "<font color='#EF451C'><b>" + str + "</b></font>"

                )
            activity.setHtmlText(
                activity.findViewById<TextView>(R.id.scanTimeCleanHour_junkTitle),
                jtext)
        } catch (ex: Exception) {
        }

        // Both jobs start before either is awaited, so the count and the pair load overlap.
        val refreshJob =
            async {
                AppCountLoader(null).invokeSuspend(Unit) as Long
            }
        val prefJob = async {

            delayedRefreshCoroutine()
        }

        try {
            // The result is second divided by first, times 100. For example, first 64 and second
            // 16 give 25.0, shown with a dot because of Locale.US.
            prefJob.await().let { forPer ->

                val p = (forPer.second as Number).toLong().toFloat() / (forPer.first as Number).toLong() * 100
                val final = String.format(Locale.US, "%.1f", p)
                val text2 =
                    String.format(activity.getResString(R.string.text_scan_clean_phone),
                        "<font color='#EF451C'><b>" + final + "%</b></font>"

                    )
                activity.setHtmlText(
                    activity.findViewById<TextView>(R.id.scanTimeCleanHour_phoneTitle),
                        text2
                    )
            }
        } catch (ex: Exception) {
        }

        try {
            // The Long cast runs inside the async block, so a wrong type surfaces here at await
            // and is swallowed by the catch.
            val curr = refreshJob.await()
            val phoneDes = String.format(
                activity.getResString(R.string.text_apps), curr
            )
            val phone2 =
                "<font color='#EF451C'><b>$phoneDes</b></font> " + activity.getResString(
                    R.string.text_scan_clean_pin
                )
            activity.setHtmlText(
                activity.findViewById<TextView>(R.id.scanTimeCleanHour_pinTitle),
                phone2
            )
        } catch (ex: Exception) {
        }
    }
}
