/*
 * Data fetcher that resolves a content Uri to a local File by reading the "_data" column of the
 * first row the ContentResolver returns. It reports the result or a failure through the callback,
 * synchronously, inside load.
 */
package app.support;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

public class FilePathFetcher implements DataFetcher2 {
    public static final String[] PROJECTION = {"_data"};
    public final Context context;
    public final Uri uri;

    public FilePathFetcher(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public void start() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class getTargetClass() {
        return File.class;
    }

    @Override
    public DataSource getResult() {
        return DataSource.LOCAL;
    }

    @Override
    public void load(TaskPriority priority, DataCallback callback) {
        // The query may return null, for example when no provider matches; that is treated the
        // same as a missing path.
        Cursor cursor = this.context.getContentResolver().query(this.uri, PROJECTION, null, null, null);
        String filePath = null;
        if (cursor != null) {
            try {
                // Only the first row is read; a cursor with no rows leaves the path null.
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                    // absent. That exception escapes load, but the cursor is still closed by the
                    // finally block.
                    filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            } finally {
                cursor.close();
            }
        }
        // A null or empty path is reported as FileNotFoundException naming the Uri, so the
        // callback always receives exactly one outcome.
        if (TextUtils.isEmpty(filePath)) {
            callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + this.uri));
        } else {
            callback.onDataReady(new File(filePath));
        }
    }
}
