/*
 * Deletes stale rows through the repository, then reads the battery samples newer than a cutoff
 * with a hand-built Room query instead of a DAO method. The cutoff is bound as the query's one
 * argument. Each cursor row is copied field by field into a new BatteryDto. The cursor and the
 * pooled query are always released, whether the read returns or throws.
 */
package app.support

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as queryDatabase
import com.calvetec.saver.base.model.BatteryDto
import java.util.Calendar

// Clears the stale rows, then reads the battery samples with a positive current
// recorded within the last [seconds] seconds.
suspend fun batteryHistoryQuery(repo: BatteryRepository, seconds: Int): List<BatteryDto> {
    repo.deleteOldRecords()
    val cal = Calendar.getInstance()
    // Moves the calendar back from now; for example, seconds = 3600 at 12:00:00 gives a cutoff of
    // 11:00:00, read below as epoch milliseconds.
    cal.add(Calendar.SECOND, -seconds)
    val dao = repo.commonFileDao
    val timeInMillis = cal.timeInMillis
    // The argument count of 1 matches the single placeholder; acquire takes a statement from
    // Room's pool, so it must be released, as the finally block does.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM battery_dto where chargeTime>=? and currentMa>0", 1)
    query.bindLong(1, timeInMillis)
    (dao.database as RoomDatabase).assertNotSuspendingTransaction()
    // maybeCopy is false and there is no cancellation signal, so this returns the live cursor,
    // which must be closed here.
    val cursor = queryDatabase(dao.database as RoomDatabase, query, false, null)
    try {
        // Each lookup throws if the column is missing, so a schema mismatch fails before any row
        // is read.
        val idxIdData = getColumnIndexOrThrow(cursor, "idData")
        val idxAvailableTimeScreenOff = getColumnIndexOrThrow(cursor, "availableTimeScreenOff")
        val idxAvailableTimeScreenOn = getColumnIndexOrThrow(cursor, "availableTimeScreenOn")
        val idxCapacity = getColumnIndexOrThrow(cursor, "capacity")
        val idxChargeCapacity = getColumnIndexOrThrow(cursor, "chargeCapacity")
        val idxChargeCounter = getColumnIndexOrThrow(cursor, "chargeCounter")
        val idxChargeSpeed = getColumnIndexOrThrow(cursor, "chargeSpeed")
        val idxChargeTime = getColumnIndexOrThrow(cursor, "chargeTime")
        val idxChargeTimeLeftScreenOff = getColumnIndexOrThrow(cursor, "chargeTimeLeftScreenOff")
        val idxChargeTimeLeftScreenOn = getColumnIndexOrThrow(cursor, "chargeTimeLeftScreenOn")
        val idxCpuConsume = getColumnIndexOrThrow(cursor, "cpuConsume")
        val idxCurrentMa = getColumnIndexOrThrow(cursor, "currentMa")
        val idxCurrentAve = getColumnIndexOrThrow(cursor, "currentAve")
        val idxVolCave = getColumnIndexOrThrow(cursor, "volCave")
        val idxMaxCounter = getColumnIndexOrThrow(cursor, "maxCounter")
        val idxCurrentLevel = getColumnIndexOrThrow(cursor, "currentLevel")
        val idxTemperature = getColumnIndexOrThrow(cursor, "temperature")
        val idxVoltage = getColumnIndexOrThrow(cursor, "voltage")
        val idxStatus = getColumnIndexOrThrow(cursor, "status")
        val idxChargePlug = getColumnIndexOrThrow(cursor, "chargePlug")
        val idxIsCharging = getColumnIndexOrThrow(cursor, "isCharging")
        val idxCurrentTotalBatteryCapacity = getColumnIndexOrThrow(cursor, "currentTotalBatteryCapacity")
        val idxIsScreenOn = getColumnIndexOrThrow(cursor, "isScreenOn")
        // Sized to the row count; if no row matches, the loop is skipped and an empty list is
        // returned.
        val list = ArrayList<BatteryDto>(cursor.count)
        while (cursor.moveToNext()) {
            val dto = BatteryDto()
            dto.idData = cursor.getInt(idxIdData)
            dto.availableTimeScreenOff = cursor.getLong(idxAvailableTimeScreenOff)
            dto.availableTimeScreenOn = cursor.getLong(idxAvailableTimeScreenOn)
            dto.capacity = cursor.getInt(idxCapacity)
            dto.chargeCapacity = cursor.getInt(idxChargeCapacity)
            dto.chargeCounter = cursor.getInt(idxChargeCounter)
            dto.chargeSpeed = cursor.getFloat(idxChargeSpeed)
            dto.chargeTime = cursor.getLong(idxChargeTime)
            dto.chargeTimeLeftScreenOff = cursor.getLong(idxChargeTimeLeftScreenOff)
            dto.chargeTimeLeftScreenOn = cursor.getLong(idxChargeTimeLeftScreenOn)
            dto.cpuConsume = cursor.getFloat(idxCpuConsume)
            dto.currentMa = cursor.getLong(idxCurrentMa)
            dto.currentAve = cursor.getInt(idxCurrentAve)
            dto.volCave = cursor.getInt(idxVolCave)
            dto.maxCounter = cursor.getLong(idxMaxCounter)
            dto.currentLevel = cursor.getInt(idxCurrentLevel)
            dto.temperature = cursor.getInt(idxTemperature)
            dto.voltage = cursor.getInt(idxVoltage)
            dto.status = cursor.getInt(idxStatus)
            dto.chargePlug = cursor.getInt(idxChargePlug)
            // Booleans are stored as integers, and any non-zero value reads as true.
            dto.isCharging = cursor.getInt(idxIsCharging) != 0
            dto.currentTotalBatteryCapacity = cursor.getInt(idxCurrentTotalBatteryCapacity)
            dto.isScreenOn = cursor.getInt(idxIsScreenOn) != 0
            list.add(dto)
        }
        return list
    } finally {
        // Closes the cursor before returning the query to the pool; this runs on both a normal
        // return and an exception.
        cursor.close()
        query.release()
    }
}
