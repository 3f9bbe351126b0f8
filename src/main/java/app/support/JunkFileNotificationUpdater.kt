/*
 * Updates the junk-size text in a notification's RemoteViews. It first runs DelayCoroutine on the
 * default dispatcher. If controller.junkSize is positive, the view shows the stored total,
 * formatted in binary units. Otherwise the view is hidden. In both cases the update flag in
 * preferences is then set to false.
 */
package app.support

import android.view.View
import android.widget.RemoteViews
import com.calvetec.saver.controller.service.ServiceController
import com.huawei.jncell.jndcgj.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun updateJunkFileNotification(
    controller: ServiceController,
    notificationViews: RemoteViews
) {
    withContext(Dispatchers.Default) {
        DelayCoroutine()
    }

    if (controller.junkSize > 0) {
        val sharedPref = PrefsHolder.getPrefs(null)
        // The stored total takes precedence. controller.junkSize is used only when the key is
        // absent.
        val totalJunkFileSize = sharedPref.getLong("key junk file", controller.junkSize)


        // A stored total of zero or less shows a fixed label, even though junkSize was positive.
        val joinedString = if (totalJunkFileSize <= 0) {
            "0.0MB"
        } else {
            val unitsLabels = arrayOf("B", "KB", "MB", "GB", "TB")
            // The exponent is the floor of log base 1024. For example, 1,572,864 bytes gives about
            // 2.06, so the exponent is 2 and the value is 1,572,864 / 1024² = 1.5, formatted as
            // "1.5" and joined with "MB".
            val exponent =
                (Math.log10(totalJunkFileSize.toDouble()) / Math.log10(1024.0)).toInt()
            val numberFormat = DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US))
            val formattedValue = numberFormat.format(
                totalJunkFileSize.toDouble() / Math.pow(1024.0, exponent.toDouble()))
            MapUtils.concatStrings(formattedValue, unitsLabels[exponent])
        }

        notificationViews.setTextViewText(R.id.notifyMn_txtValueClean, joinedString)
        notificationViews.setViewVisibility(R.id.notifyMn_txtValueClean, View.VISIBLE)
    } else {
        notificationViews.setViewVisibility(R.id.notifyMn_txtValueClean, View.GONE)
    }

    // Runs after either branch, so the flag is cleared even when the view was hidden.
    PrefsHolder.getPrefs(null)
        .putBoolean("KEY_CHECK_UPDATE_NOTI_JUNK_FILE", false)
}
