/*
 * A no-op migration hook: migrate takes a spec and a database and changes nothing.
 */
package app.support;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class MigrationHelper {
    public static void migrate(AutoMigrationSpec autoMigrationSpec, SupportSQLiteDatabase database) {
    }
}
