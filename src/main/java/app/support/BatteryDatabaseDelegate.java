/*
 * Defines and checks the on-disk schema of the single `battery_dto` table for a Room database, and
 * relays lifecycle events to the database's registered callbacks. Room's open helper drives it:
 * createAllTables runs on a fresh file, dropAllTables runs on a destructive migration, and onOpen
 * runs after any create or migrate step. onValidateSchema compares a hand-built TableInfo against
 * what SQLite reports. The column list in createAllTables and the map in onValidateSchema describe
 * the same 23 columns, so changing a column means editing both, or validation fails on the next
 * open.
 */
package app.support;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calvetec.saver.base.model.db.BatteryDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class BatteryDatabaseDelegate extends RoomOpenHelper.Delegate
{
    /**
     * The Room database implementation whose callbacks are relayed. Each override's parameter has
     * the same name and shadows this field, which is why the field is always reached through
     * `this.database`.
     */
    @NonNull
    public final BatteryDatabase_Impl database;

    public BatteryDatabaseDelegate(@NonNull BatteryDatabase_Impl database, int version)
    {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase database) {
        // Every column is NOT NULL, and only idData may be left out of an insert, since
        // AUTOINCREMENT assigns it. Flags such as isCharging and isScreenOn are stored as INTEGER,
        // and only chargeSpeed and cpuConsume are REAL.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `battery_dto` (" +
                    "`idData` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`availableTimeScreenOff` INTEGER NOT NULL, " +
                    "`availableTimeScreenOn` INTEGER NOT NULL, " +
                    "`capacity` INTEGER NOT NULL, " +
                    "`chargeCapacity` INTEGER NOT NULL, " +
                    "`chargeCounter` INTEGER NOT NULL, " +
                    "`chargeSpeed` REAL NOT NULL, " +
                    "`chargeTime` INTEGER NOT NULL, " +
                    "`chargeTimeLeftScreenOff` INTEGER NOT NULL, " +
                    "`chargeTimeLeftScreenOn` INTEGER NOT NULL, " +
                    "`cpuConsume` REAL NOT NULL, " +
                    "`currentMa` INTEGER NOT NULL, " +
                    "`currentAve` INTEGER NOT NULL, " +
                    "`volCave` INTEGER NOT NULL, " +
                    "`maxCounter` INTEGER NOT NULL, " +
                    "`currentLevel` INTEGER NOT NULL, " +
                    "`temperature` INTEGER NOT NULL, " +
                    "`voltage` INTEGER NOT NULL, " +
                    "`status` INTEGER NOT NULL, " +
                    "`chargePlug` INTEGER NOT NULL, " +
                    "`isCharging` INTEGER NOT NULL, " +
                    "`currentTotalBatteryCapacity` INTEGER NOT NULL, " +
                    "`isScreenOn` INTEGER NOT NULL)");
        // The master table holds one row with a fixed id. INSERT OR REPLACE overwrites that row
        // rather than adding a second one if this step runs again.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL(
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e7c1ac42808ff1615ebac51d2b8689f1')");
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase database) {
        // Dropping only `battery_dto` is enough because it is the only entity table created above.
        // Callbacks are then told the data was discarded.
        database.execSQL("DROP TABLE IF EXISTS `battery_dto`");
        if (this.database.getRegisteredCallbacks() != null) {
            // The size is read once before the loop, so the loop visits only the callbacks that
            // were registered when it started.
            for (int i = 0, size = this.database.getRegisteredCallbacks().size(); i < size; i++) {
                this.database.getRegisteredCallbacks().get(i).onDestructiveMigration(database);
            }
        }
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase database) {
        // Only registered callbacks are notified on first creation, because the tables themselves
        // were already made in createAllTables.
        if (this.database.getRegisteredCallbacks() != null) {
            for (int i = 0, size = this.database.getRegisteredCallbacks().size(); i < size; i++) {
                this.database.getRegisteredCallbacks().get(i).onCreate(database);
            }
        }
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase database)
    {
        // The Room implementation is initialised with the opened connection before any user
        // callback sees it, so those callbacks receive a ready database.
        this.database.initOpenedDatabase(database);
        if (this.database.getRegisteredCallbacks() != null) {
            for (int i = 0, size = this.database.getRegisteredCallbacks().size(); i < size; i++) {
                this.database.getRegisteredCallbacks().get(i).onOpen(database);
            }
        }
    }

    @Override
    public void onPreMigrate(@NonNull SupportSQLiteDatabase database) {
        // Room's utility removes FTS sync triggers before a migration. This schema has no FTS
        // table, so the call finds nothing to drop here.
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase database) {
    }

    @Override
    @NonNull
    public RoomOpenHelper.ValidationResult onValidateSchema(
            @NonNull SupportSQLiteDatabase database) {
        // The initial capacity of 23 equals the number of columns added below.
        final HashMap<String, TableInfo.Column> _columnsBatteryDto =
                new HashMap<String, TableInfo.Column>(23);
        // The fourth argument is the primary-key position: 1 for idData and 0 for every other
        // column, meaning not part of the key. The `true` marks NOT NULL and the `null` means no
        // default value, matching the CREATE statement.
        _columnsBatteryDto.put("idData", new TableInfo.Column("idData", "INTEGER", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("availableTimeScreenOff",
                new TableInfo.Column("availableTimeScreenOff", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("availableTimeScreenOn",
                new TableInfo.Column("availableTimeScreenOn", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("chargeCapacity",
                new TableInfo.Column("chargeCapacity", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("chargeCounter",
                new TableInfo.Column("chargeCounter", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("chargeSpeed", new TableInfo.Column("chargeSpeed", "REAL", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("chargeTime", new TableInfo.Column("chargeTime", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("chargeTimeLeftScreenOff",
                new TableInfo.Column("chargeTimeLeftScreenOff", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("chargeTimeLeftScreenOn",
                new TableInfo.Column("chargeTimeLeftScreenOn", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("cpuConsume", new TableInfo.Column("cpuConsume", "REAL", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("currentMa", new TableInfo.Column("currentMa", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("currentAve", new TableInfo.Column("currentAve", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("volCave", new TableInfo.Column("volCave", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("maxCounter", new TableInfo.Column("maxCounter", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("currentLevel",
                new TableInfo.Column("currentLevel", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("temperature",
                new TableInfo.Column("temperature", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("voltage", new TableInfo.Column("voltage", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("chargePlug", new TableInfo.Column("chargePlug", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("isCharging", new TableInfo.Column("isCharging", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("currentTotalBatteryCapacity",
                new TableInfo.Column("currentTotalBatteryCapacity", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryDto.put("isScreenOn",
                new TableInfo.Column("isScreenOn", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. An index added to the table without being
        // listed here makes the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatteryDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBatteryDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBatteryDto =
                new TableInfo("battery_dto", _columnsBatteryDto, _foreignKeysBatteryDto,
                        _indicesBatteryDto);
        // The live table is read from SQLite's own metadata. If the table is missing, the result
        // will not equal the expected one, so validation fails.
        final TableInfo _existingBatteryDto =
                TableInfo.read(database, "battery_dto");
        // Names, types, nullability, primary-key positions, foreign keys and indices are all
        // compared together, so a single differing column fails the whole table. The message
        // prints both descriptions so the mismatch can be found.
        if (!_infoBatteryDto.equals(_existingBatteryDto)) {
            return new RoomOpenHelper.ValidationResult(false, "battery_dto(com.calvetec.saver.base.model.BatteryDto).\n"
                    + " Expected:\n" + _infoBatteryDto + "\n"
                    + " Found:\n" + _existingBatteryDto);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
