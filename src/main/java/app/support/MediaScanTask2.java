/*
 * Coroutine body that requests a media scan of the external images path, then queries MediaStore
 * for images with size > 0, newest date_modified first. For each row with a non-empty path to a
 * file of nonzero length, it appends a MediaItem to the shared results list. It returns Unit after
 * a full read or on any Exception, and null when no cursor was obtained. invoke builds a fresh
 * instance through create, sharing the same context and list, and runs it at once.
 */
package app.support;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;


import java.io.File;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MediaScanTask2 extends SuspendLambda implements BinaryFunction {
    public final Context context;
    public final ArrayList results;

    public MediaScanTask2(Context context, ArrayList results, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.results = results;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{"_id", "_data", "_display_name", "_size", "bucket_display_name", "datetaken", "date_modified"};
        // Stays null when no cursor could be obtained.
        Object outcome = null;

        try {
            // scanFile is asynchronous, so the query below does not wait for the scan to finish.
            MediaScannerConnection.scanFile(this.context, new String[]{uri.getPath()}, new String[]{"*/*"}, null);
            ContentResolver resolver = this.context != null ? this.context.getContentResolver() : null;
            Cursor cursor = resolver != null ? resolver.query(uri, projection, "_size>0", null, "date_modified DESC") : null;
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        // Columns are read by projection position: 1 is _data (the path), 2 is
                        // _display_name, and 5 is datetaken; columns 3 and 4 are read but not
                        // used.
                        String id = cursor.getString(2);
                        String data = cursor.getString(1);
                        cursor.getString(3);
                        long dataInSeconds = cursor.getLong(5);
                        cursor.getString(4);
                        if (data == null) continue;
                        File file = new File(data);
                        // File.length() is 0 for a missing file, so rows whose file is gone or
                        // empty are skipped as well.
                        if (!(file.length() > 0L && !data.isEmpty())) continue;
                        // Column 2 becomes the second argument, and datetaken is passed both raw
                        // and through formatDate; the other arguments are constants.
                        results.add(new MediaItem(data, id, "0", false, dataInSeconds, FileUtils.instance.formatDate(dataInSeconds), 1, FileUtils.instance.getFileSize(file), null, 256));
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(cursor, e);
                    // An Exception rethrown here is caught below and turned into Unit.INSTANCE, while an
                    // Error propagates.
                    throw e;
                }
                CloseableKt.closeFinally(cursor, null);
                cursor.close();
                // Set only after every row was read, which separates "read" (Unit) from "no
                // cursor" (null).
                outcome = Unit.INSTANCE;
            }
        }
        catch (Exception ex) {
            // Failures from the scan, the query or row reading (short of an Error) all end as
            // Unit, so the caller cannot tell them apart from success.
            return Unit.INSTANCE;
        }
        return outcome;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance and runs it at once with Unit.INSTANCE as the resumed result.
        return ((MediaScanTask2) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the continuation differs from this instance.
        return new MediaScanTask2(context, results, continuation);
    }
}
