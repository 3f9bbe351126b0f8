/*
 * Asks the BatteryManager from the app context for its capacity property. coerceIn keeps the
 * result within 0..100, so a negative reading becomes 0 and nothing reads above 100.
 */
package app.support

import android.content.Context
import android.os.BatteryManager
import com.calvetec.saver.MyBatteryApp

/** The power saving screen's score: the battery level in percent, 0 when it cannot be read. */
class PowerScoreCalculator {
    fun calculate(): Int {
        val manager = MyBatteryApp.crashReporter.getAppContext().getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        return manager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)?.coerceIn(0, 100) ?: 0
    }
}
