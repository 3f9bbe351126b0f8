/*
 * Takes a pair from DelayHelper, turns the second value's share of the first into a percentage,
 * and shows it on the RAM text and progress indicator.
 */
package app.support

import com.calvetec.saver.MyBatteryApp
import com.huawei.jncell.jndcgj.R

class GameBoostProgressTask(private val host: GameBoostFragment) {
    suspend fun update() {
        val result = DelayHelper().delay(0L)
        // share of the second value in the first one
        val percent =
            (result.second as Number).toLong().toFloat() / (result.first as Number).toLong()
        host.binding?.apply {
            // The indicator is reset even when the text view is missing.
            ramProgressIndicator?.setCurrentProgress(0.0)
            if (ramUsedTextView != null && ramProgressIndicator != null) {
                ramUsedTextView?.text = String.format(
                    MyBatteryApp.crashReporter.getAppContext().getString(R.string.format_percent),
                    percent * 100
                )
                ramProgressIndicator?.setCurrentProgress(
                    (percent * 100).toDouble()
                )
            }
        }
    }
}
