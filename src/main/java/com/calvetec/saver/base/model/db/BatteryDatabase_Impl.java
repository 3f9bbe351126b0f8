/*
 * Room implementation of BatteryDatabase: it builds the SQLite open helper around a
 * BatteryDatabaseDelegate, tracks changes to the single battery_dto table, and lazily creates one
 * shared DatabaseHolder. The two public helpers at the top pass protected RoomDatabase state to
 * the delegate, which lives in another package. clearAllTables must run off the main thread, and
 * it ends its transaction before checkpointing and vacuuming.
 */
package com.calvetec.saver.base.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.support.BatteryDatabaseDelegate;
import app.support.DatabaseHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BatteryDatabase_Impl extends BatteryDatabase {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Volatile so that the unlocked read in getBatteryDtoDao sees a holder that another thread has
     * fully built; it stays null until the first call.
     */
    public volatile DatabaseHolder batteryDtoDao;

    /** The callbacks given at build time, for BatteryDatabaseDelegate, which is not a subclass. */
    public List<? extends Callback> getRegisteredCallbacks() {
        return mCallbacks;
    }

    /** Keeps the opened database and sets up the invalidation tracker, for BatteryDatabaseDelegate. */
    public void initOpenedDatabase(SupportSQLiteDatabase database) {
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed at build
        // time, because the delete and VACUUM below block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `battery_dto`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction has to end before the checkpoint and VACUUM, because SQLite cannot
            // VACUUM inside an open transaction.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped when an outer transaction is still open, so in that case the space
            // freed by the delete is not reclaimed.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // With no shadow tables and no views, battery_dto is the only table observed, and
        // observers are notified when it changes.
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "battery_dto");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // On open, RoomOpenHelper compares the identity hash stored in the database file with the
        // first hash to catch a schema that changed without a migration; the second is the legacy
        // hash checked for older files.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new BatteryDatabaseDelegate(this, 3), "e7c1ac42808ff1615ebac51d2b8689f1", "67f80d8d35ebc1e11b052c5245427aa2");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, and none need specs below, so schema upgrades depend on
        // what the builder was given.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // DatabaseHolder is registered with an empty list, meaning it needs no type converters
        // supplied at build time.
        _typeConvertersMap.put(DatabaseHolder.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public DatabaseHolder getBatteryDtoDao() {
        // Double-checked locking: once the holder exists, the fast path skips the lock, and the
        // second check inside the lock stops two racing first callers from each creating one.
        if (batteryDtoDao != null) {
            return batteryDtoDao;
        } else {
            synchronized (this) {
                if(batteryDtoDao == null) {
                    batteryDtoDao = new DatabaseHolder(this);
                }
                return batteryDtoDao;
            }
        }
    }
}
