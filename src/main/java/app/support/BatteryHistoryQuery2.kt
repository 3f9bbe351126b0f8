/*
 * Prunes old records first, then queries discharge history with a cutoff of now minus the given
 * hours, so 24 means one day ago.
 */
package app.support

import com.calvetec.saver.base.model.BatteryDto
import java.util.Calendar

suspend fun BatteryRepository.queryBatteryHistory(hours: Int): ArrayList<BatteryDto> {
    deleteOldRecords()
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.HOUR_OF_DAY, -hours)
    return commonFileDao.getDischargeHistoryByTime(calendar.timeInMillis) as ArrayList<BatteryDto>
}
