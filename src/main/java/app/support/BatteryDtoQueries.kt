/*
 * Reads battery history rows from Room. The three BatteryRepository extensions each hand a window
 * in hours to a loader, while the two DatabaseHolder queries run raw SQL through queryBatteryDtos
 * and copy every column of each matching row into a new BatteryDto. Those two run on the calling
 * thread and return a new list, which is empty when no rows match.
 */
package app.support

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as queryDatabase
import com.calvetec.saver.base.model.BatteryDto

// The battery history the detail screen averages over [hours]: screen-on drain, screen-off drain
// and all drain.
suspend fun BatteryRepository.getRecentBatteryData(hours: Int): List<BatteryDto> = RecentBatteryLoader(this, hours).loadRecent()

/**
 * Delegates to BatteryHistoryQuery3 with the same window.
 */
suspend fun BatteryRepository.getDataForPercentage(hours: Int): List<BatteryDto> = BatteryHistoryQuery3(this, hours).run()

suspend fun BatteryRepository.getDataForLevel(hours: Int): List<BatteryDto> = queryBatteryHistory(hours)

/** Discharge samples (negative current) recorded at or after [time] (epoch ms). */
fun DatabaseHolder.getDischargeHistoryByTime(time: Long): List<BatteryDto> =
    queryBatteryDtos("SELECT * FROM battery_dto where chargeTime>=? and currentMa<0", time)

/** Discharge samples taken with the screen off, at or after [time] (epoch ms). */
fun DatabaseHolder.getBatteryFullPercentQuery(time: Long): List<BatteryDto> =
    queryBatteryDtos("SELECT * FROM battery_dto where chargeTime>=? and currentMa<0 and isScreenOn = 0", time)

/**
 * Both callers pass SQL with exactly one placeholder, bound here to time; for the last hour, time
 * is the current epoch ms minus 3,600,000.
 */
private fun DatabaseHolder.queryBatteryDtos(sql: String, time: Long): ArrayList<BatteryDto> {
    val db = database as RoomDatabase
    // Pooled query object with room for one argument; it must be released, which the finally block
    // does.
    val query = RoomSQLiteQuery.acquire(sql, 1)
    // Bind indexes start at 1.
    query.bindLong(1, time)
    // Throws if a suspending Room transaction is in progress.
    db.assertNotSuspendingTransaction()
    val cursor = queryDatabase(db, query, false, null)
    try {
        // Looks the column up by name on every use; a missing column throws
        // IllegalArgumentException once a row is read, so an empty result never checks the
        // columns.
        fun col(name: String) = getColumnIndexOrThrow(cursor, name)
        // Sized to the row count so adding rows never grows the list.
        val list = ArrayList<BatteryDto>(cursor.count)
        while (cursor.moveToNext()) {
            val dto = BatteryDto()
            dto.idData = cursor.getInt(col("idData"))
            dto.availableTimeScreenOff = cursor.getLong(col("availableTimeScreenOff"))
            dto.availableTimeScreenOn = cursor.getLong(col("availableTimeScreenOn"))
            dto.capacity = cursor.getInt(col("capacity"))
            dto.chargeCapacity = cursor.getInt(col("chargeCapacity"))
            dto.chargeCounter = cursor.getInt(col("chargeCounter"))
            dto.chargeSpeed = cursor.getFloat(col("chargeSpeed"))
            dto.chargeTime = cursor.getLong(col("chargeTime"))
            dto.chargeTimeLeftScreenOff = cursor.getLong(col("chargeTimeLeftScreenOff"))
            dto.chargeTimeLeftScreenOn = cursor.getLong(col("chargeTimeLeftScreenOn"))
            dto.cpuConsume = cursor.getFloat(col("cpuConsume"))
            dto.currentMa = cursor.getLong(col("currentMa"))
            dto.currentAve = cursor.getInt(col("currentAve"))
            dto.volCave = cursor.getInt(col("volCave"))
            dto.maxCounter = cursor.getLong(col("maxCounter"))
            dto.currentLevel = cursor.getInt(col("currentLevel"))
            dto.temperature = cursor.getInt(col("temperature"))
            dto.voltage = cursor.getInt(col("voltage"))
            dto.status = cursor.getInt(col("status"))
            dto.chargePlug = cursor.getInt(col("chargePlug"))
            // SQLite has no boolean type; any nonzero stored value reads as true.
            dto.isCharging = cursor.getInt(col("isCharging")) != 0
            dto.currentTotalBatteryCapacity = cursor.getInt(col("currentTotalBatteryCapacity"))
            dto.isScreenOn = cursor.getInt(col("isScreenOn")) != 0
            list.add(dto)
        }
        return list
    } finally {
        // Closing and releasing run even when a column lookup throws.
        cursor.close()
        query.release()
    }
}
