/*
 * Mutable holder of four untyped fields. They start either as defaults, as Room-backed statement
 * objects, or as values passed in directly. build casts them into a BuildResult.
 */
package app.support;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseHolder {
    public Object database;
    public Object items;
    public Object options;
    public Object label;

    public DatabaseHolder() {
        this.database = null;
        this.items = new ArrayList();
        this.options = null;
        this.label = "";
    }

    public DatabaseHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.items = new ItemsDao(this, roomDatabase);
        // Both statements share the database; the last argument, 0 or 1, tells the two instances
        // apart.
        this.options = new BatteryDtoDeleteStatement(this, roomDatabase, 0);
        this.label = new BatteryDtoDeleteStatement(this, roomDatabase, 1);
    }

    public DatabaseHolder(Object database, Object items, Object options, Object label) {
        this.database = database;
        this.items = items;
        this.options = options;
        this.label = label;
    }

    /**
     * Each field is cast, so build throws ClassCastException unless the fields hold a LongPair, a
     * List, a ConfigHolder2 and a String. The default constructor's values pass: null, an empty
     * list, null and an empty label. The list is wrapped, not copied, so later changes to items
     * show through.
     */
    public BuildResult build() {
        return new BuildResult((LongPair) this.database, Collections.unmodifiableList((List) this.items), (ConfigHolder2) this.options, (String) this.label);
    }
}
