/*
 * Reads battery samples from the last hours hours out of Room, after first pruning old records
 * through the repository, and maps each row into a BatteryDto by hand. Only rows with negative
 * currentMa recorded while the screen was on are returned. The query runs synchronously on the
 * calling thread even though loadRecent is suspend. Once the cursor exists it is closed and the
 * pooled query released in finally.
 */
package app.support

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as queryDatabase
import com.calvetec.saver.base.model.BatteryDto
import java.util.ArrayList
import java.util.Calendar

class RecentBatteryLoader(
    private val repository: BatteryRepository,
    private val hours: Int
) {
    suspend fun loadRecent(): ArrayList<BatteryDto> {
        // Pruning runs before the read, so records it removes never appear in the result.
        repository.deleteOldRecords()

        val calendar = Calendar.getInstance()
        // Example: hours = 6 at 14:00 gives a cutoff of 08:00 the same day, and a span crossing
        // midnight rolls the date back. A negative hours moves the cutoff into the future.
        calendar.add(Calendar.HOUR_OF_DAY, -hours)
        // Epoch milliseconds, compared against chargeTime as a long.
        val cutoffDate = calendar.time.time

        val dao = repository.commonFileDao
        // One bind argument, the cutoff. acquire takes the statement from Room's shared pool, and
        // release in finally returns it there.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM battery_dto where chargeTime>=? and currentMa<0 and isScreenOn = 1",
            1
        )
        query.bindLong(1, cutoffDate)
        (dao.database as RoomDatabase).assertNotSuspendingTransaction()
        // maybeCopy is false and no cancellation signal is passed, so rows are read straight from
        // the live cursor.
        val cursor: Cursor = queryDatabase(dao.database as RoomDatabase, query, false, null)
        return try {
            // Indices are resolved once before iterating. A missing column throws
            // IllegalArgumentException here, before any row is read, and finally still closes the
            // cursor.
            val idDataIndex = getColumnIndexOrThrow(cursor, "idData")
            val availableTimeScreenOffIndex = getColumnIndexOrThrow(cursor, "availableTimeScreenOff")
            val availableTimeScreenOnIndex = getColumnIndexOrThrow(cursor, "availableTimeScreenOn")
            val capacityIndex = getColumnIndexOrThrow(cursor, "capacity")
            val chargeCapacityIndex = getColumnIndexOrThrow(cursor, "chargeCapacity")
            val chargeCounterIndex = getColumnIndexOrThrow(cursor, "chargeCounter")
            val chargeSpeedIndex = getColumnIndexOrThrow(cursor, "chargeSpeed")
            val chargeTimeIndex = getColumnIndexOrThrow(cursor, "chargeTime")
            val chargeTimeLeftScreenOffIndex = getColumnIndexOrThrow(cursor, "chargeTimeLeftScreenOff")
            val chargeTimeLeftScreenOnIndex = getColumnIndexOrThrow(cursor, "chargeTimeLeftScreenOn")
            val cpuConsumeIndex = getColumnIndexOrThrow(cursor, "cpuConsume")
            val currentMaIndex = getColumnIndexOrThrow(cursor, "currentMa")
            val currentAveIndex = getColumnIndexOrThrow(cursor, "currentAve")
            val volCaveIndex = getColumnIndexOrThrow(cursor, "volCave")
            val maxCounterIndex = getColumnIndexOrThrow(cursor, "maxCounter")
            val currentLevelIndex = getColumnIndexOrThrow(cursor, "currentLevel")
            val temperatureIndex = getColumnIndexOrThrow(cursor, "temperature")
            val voltageIndex = getColumnIndexOrThrow(cursor, "voltage")
            val statusIndex = getColumnIndexOrThrow(cursor, "status")
            val chargePlugIndex = getColumnIndexOrThrow(cursor, "chargePlug")
            val isChargingIndex = getColumnIndexOrThrow(cursor, "isCharging")
            val currentTotalBatteryCapacityIndex = getColumnIndexOrThrow(cursor, "currentTotalBatteryCapacity")
            val isScreenOnIndex = getColumnIndexOrThrow(cursor, "isScreenOn")
            // Presized to the row count, so an empty result returns an empty list rather than
            // null.
            val records = ArrayList<BatteryDto>(cursor.count)
            while (cursor.moveToNext()) {
                val dto = BatteryDto()
                dto.idData = cursor.getInt(idDataIndex)
                dto.availableTimeScreenOff = cursor.getLong(availableTimeScreenOffIndex)
                dto.availableTimeScreenOn = cursor.getLong(availableTimeScreenOnIndex)
                dto.capacity = cursor.getInt(capacityIndex)
                dto.chargeCapacity = cursor.getInt(chargeCapacityIndex)
                dto.chargeCounter = cursor.getInt(chargeCounterIndex)
                dto.chargeSpeed = cursor.getFloat(chargeSpeedIndex)
                dto.chargeTime = cursor.getLong(chargeTimeIndex)
                dto.chargeTimeLeftScreenOff = cursor.getLong(chargeTimeLeftScreenOffIndex)
                dto.chargeTimeLeftScreenOn = cursor.getLong(chargeTimeLeftScreenOnIndex)
                dto.cpuConsume = cursor.getFloat(cpuConsumeIndex)
                dto.currentMa = cursor.getLong(currentMaIndex)
                dto.currentAve = cursor.getInt(currentAveIndex)
                dto.volCave = cursor.getInt(volCaveIndex)
                dto.maxCounter = cursor.getLong(maxCounterIndex)
                dto.currentLevel = cursor.getInt(currentLevelIndex)
                dto.temperature = cursor.getInt(temperatureIndex)
                dto.voltage = cursor.getInt(voltageIndex)
                dto.status = cursor.getInt(statusIndex)
                dto.chargePlug = cursor.getInt(chargePlugIndex)
                // SQLite stores booleans as integers, so any nonzero value reads as true.
                dto.isCharging = cursor.getInt(isChargingIndex) != 0
                dto.currentTotalBatteryCapacity = cursor.getInt(currentTotalBatteryCapacityIndex)
                dto.isScreenOn = cursor.getInt(isScreenOnIndex) != 0
                records.add(dto)
            }
            records
        } finally {
            // Runs both on success and when mapping a row throws, so the cursor never stays open.
            cursor.close()
            query.release()
        }
    }
}
