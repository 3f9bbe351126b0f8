package app.support;

import android.database.sqlite.SQLiteOpenHelper;

public abstract class AppDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Passes a null context, name and factory, with version 1, to SQLiteOpenHelper.
     */
    protected AppDatabaseHelper() {
        super(null, null, null, 1);
    }
}
