/*
 * Static helpers that ignore their arguments: execUnsupported always throws
 * UnsupportedOperationException, and isLegacyDatabase always returns false.
 */
package app.support;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class DatabaseCompat {

    public static void execUnsupported(SupportSQLiteDatabase database, String sql, Object[] bindArgs) {
        throw new UnsupportedOperationException();
    }

    public static boolean isLegacyDatabase(SupportSQLiteDatabase database) {
        return false;
    }
}
