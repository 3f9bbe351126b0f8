/*
 * Room calls createQuery for the SQL and bind once per entity, filling the 23 placeholders in the
 * same order as the column list. Adding or moving a column means changing both methods together.
 */
package app.support;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvetec.saver.base.model.BatteryDto;

/**
 * Inserts one battery sample into battery_dto; idData 0 lets the table number the row itself.
 */
public final class ItemsDao extends EntityInsertionAdapter<BatteryDto> {

    public ItemsDao(DatabaseHolder holder, RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // OR REPLACE makes a sample whose idData already exists overwrite that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `battery_dto` (`idData`,`availableTimeScreenOff`,`availableTimeScreenOn`,"
                + "`capacity`,`chargeCapacity`,`chargeCounter`,`chargeSpeed`,`chargeTime`,`chargeTimeLeftScreenOff`,"
                + "`chargeTimeLeftScreenOn`,`cpuConsume`,`currentMa`,`currentAve`,`volCave`,`maxCounter`,`currentLevel`,"
                + "`temperature`,`voltage`,`status`,`chargePlug`,`isCharging`,`currentTotalBatteryCapacity`,`isScreenOn`) "
                + "VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, BatteryDto dto) {
        statement.bindLong(1, dto.idData);
        statement.bindLong(2, dto.availableTimeScreenOff);
        statement.bindLong(3, dto.availableTimeScreenOn);
        statement.bindLong(4, dto.capacity);
        statement.bindLong(5, dto.chargeCapacity);
        statement.bindLong(6, dto.chargeCounter);
        // chargeSpeed here and cpuConsume at 11 are bound as doubles; every other value is bound
        // as an integer.
        statement.bindDouble(7, dto.chargeSpeed);
        statement.bindLong(8, dto.chargeTime);
        statement.bindLong(9, dto.chargeTimeLeftScreenOff);
        statement.bindLong(10, dto.chargeTimeLeftScreenOn);
        statement.bindDouble(11, dto.cpuConsume);
        statement.bindLong(12, dto.currentMa);
        statement.bindLong(13, dto.currentAve);
        statement.bindLong(14, dto.volCave);
        statement.bindLong(15, dto.maxCounter);
        statement.bindLong(16, dto.currentLevel);
        statement.bindLong(17, dto.temperature);
        statement.bindLong(18, dto.voltage);
        statement.bindLong(19, dto.status);
        statement.bindLong(20, dto.chargePlug);
        // Booleans are stored as 1 or 0, here and for isScreenOn.
        statement.bindLong(21, dto.isCharging ? 1 : 0);
        statement.bindLong(22, dto.currentTotalBatteryCapacity);
        statement.bindLong(23, dto.isScreenOn ? 1 : 0);
    }
}
