/*
 * Supplies Room with a reusable DELETE statement for the battery_dto table, picked by mode: 0
 * removes every row, while any other mode removes rows whose chargeTime is below the single bound
 * parameter.
 */
package app.support;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class BatteryDtoDeleteStatement extends SharedSQLiteStatement {
    public final int mode;

    public BatteryDtoDeleteStatement(DatabaseHolder dbHolder, RoomDatabase roomDatabase, int mode) {
        super(roomDatabase);
        this.mode = mode;
    }

    @Override
    public String createQuery() {
        switch (mode) {
            case 0:
                return "DELETE FROM battery_dto";
            default:
                return "DELETE FROM battery_dto where chargeTime<?";
        }
    }
}
