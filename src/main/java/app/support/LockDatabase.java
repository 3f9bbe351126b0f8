/*
 * Every static method goes through db(), which lazily creates one helper on MyBatteryApp.instance
 * and returns its writable database; synchronized keeps two threads from creating two helpers. At
 * version 1, onCreate makes the table on first open, and onUpgrade does nothing.
 */
package app.support;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.controller.lock.model.LockInfoComm;

import java.util.ArrayList;
import java.util.List;

/**
 * The app lock's store: one row per app (package name, label, locked, favorite) in "app_lock.db".
 * Reads go through where(...) with the values passed as SQL parameters.
 */
public final class LockDatabase extends SQLiteOpenHelper {
    private static LockDatabase instance;

    private LockDatabase(Context context) {
        super(context, "app_lock.db", null, 1);
    }

    private static synchronized SQLiteDatabase db() {
        if (instance == null) {
            instance = new LockDatabase(MyBatteryApp.instance);
        }
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE lock_info (packageName TEXT PRIMARY KEY, appName TEXT,"
                + " isLocked INTEGER NOT NULL DEFAULT 0, isFavoriteApp INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The rows matching the condition (all rows for null), ordered by label. */
    public static List<LockInfoComm> where(String condition, String... args) {
        List<LockInfoComm> rows = new ArrayList<>();
        // With null columns, the cursor holds all columns in table order, which the indices below
        // rely on. Sorting ignores case, so apple comes before Banana.
        try (Cursor cursor = db().query("lock_info", null, condition, args, null, null, "appName COLLATE NOCASE")) {
            while (cursor.moveToNext()) {
                // Integer flags read as true when they are non-zero.
                rows.add(new LockInfoComm(cursor.getString(0), cursor.getString(1),
                        cursor.getInt(2) != 0, cursor.getInt(3) != 0));
            }
        }
        // The try block closes the cursor even if reading throws; an empty table gives an empty
        // list.
        return rows;
    }

    /** Adds the app unless it is stored already, so a stored locked flag is kept. */
    public static void insert(String packageName, String appName) {
        ContentValues values = new ContentValues();
        values.put("packageName", packageName);
        values.put("appName", appName);
        db().insertWithOnConflict("lock_info", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * Updates only an existing row; an unknown package changes nothing.
     */
    public static void setLocked(String packageName, boolean locked) {
        ContentValues values = new ContentValues();
        values.put("isLocked", locked ? 1 : 0);
        db().update("lock_info", values, "packageName = ?", new String[]{packageName});
    }

    public static void delete(String packageName) {
        // Removing a package that is not stored does nothing.
        db().delete("lock_info", "packageName = ?", new String[]{packageName});
    }
}
