/*
 * Prunes old battery records, then queries the repository for entries newer than a cutoff set
 * `hours` before now.
 */
package app.support

import com.calvetec.saver.base.model.BatteryDto
import java.util.Calendar

class BatteryHistoryQuery3(
    private val repository: BatteryRepository,
    private val hours: Int
) {
    suspend fun run(): List<BatteryDto> {
        repository.deleteOldRecords()
        val calendar: Calendar = Calendar.getInstance()
        // With hours = 3 at 10:00, the cutoff is 07:00 today.
        calendar.add(Calendar.HOUR_OF_DAY, -hours)
        return repository.commonFileDao.getBatteryFullPercentQuery(calendar.timeInMillis)
    }
}
