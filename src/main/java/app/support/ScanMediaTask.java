/*
 * Coroutine body that asks the media scanner to scan the external images location, queries
 * MediaStore for images of positive size, newest modification first, and appends a MediaItem for
 * each usable row to the caller's results list. invoke and create each build a fresh task with the
 * same context and list, and invokeSuspend does all its work without suspending. It returns null
 * when no resolver or cursor is available and Unit on completion or when an Exception is thrown,
 * so the return value alone does not tell a failure from an empty result. Items appended before a
 * failure stay in the list.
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
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScanMediaTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Owned by the caller; entries are only appended here, never cleared.
     */
    public final ArrayList results;

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation next = (Continuation) continuation;
        return new ScanMediaTask(this.context, this.results, next).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The column order fixes the cursor indices used below: 1 path, 2 display name, 3 size, 4
        // bucket name, 5 date taken.
        String[] projection = new String[]{"_id", "_data", "_display_name", "_size", "bucket_display_name", "datetaken", "date_modified"};
        Cursor cursor = null;

        try {
            // scanFile works asynchronously and no callback is passed, so the query below can run
            // before the scan finishes.
            MediaScannerConnection.scanFile(this.context, new String[]{imagesUri.getPath()}, new String[]{"*/*"}, null);
            ContentResolver resolver = null;
            Context appContext = this.context;
            if (appContext != null) {
                resolver = appContext.getContentResolver();
            }
            if (resolver != null) {
                cursor = resolver.query(imagesUri, projection, "_size>0", null, "date_modified DESC");
            }
            if (cursor == null) {
                return null;
            }
            ArrayList resList = this.results;
            try {
                while (cursor.moveToNext()) {
                    String displayName = cursor.getString(2);
                    String path = cursor.getString(1);
                    cursor.getString(3);
                    long dateTaken = cursor.getLong(5);
                    String folderName = cursor.getString(4);
                    if (path == null) {
                        continue;
                    }
                    File file = new File(path);
                    // A path whose file is missing or empty gives length 0 and is skipped, even
                    // though the query already filtered on the size column.
                    if (file.length() > 0L && path != null && !StringsKt.isBlank(path)) {
                        FileUtils fileUtils = FileUtils.instance;
                        String formattedDate = fileUtils.formatDate(dateTaken);
                        // The date string comes from FileUtils.formatDate and the size from the
                        // file on disk, not from the size column.
                        resList.add(new MediaItem(path, displayName, "0", false, dateTaken, formattedDate, 1, fileUtils.getFileSize(file), folderName));
                    }
                }
            } catch (Throwable error) {
                // Closes the cursor with the error attached, then rethrows; the outer catch turns
                // an Exception into Unit, while an Error propagates.
                CloseableKt.closeFinally(cursor, error);
                throw error;
            }
            CloseableKt.closeFinally(cursor, null);
            cursor.close();
            return Unit.INSTANCE;
        } catch (Exception e) {
            return Unit.INSTANCE;
        }
    }

    public ScanMediaTask(Context context, ArrayList results, Continuation continuation) {
        // Arity 2 matches the Function2 signature that invoke implements.
        super(2, continuation);
        this.context = context;
        this.results = results;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScanMediaTask(this.context, this.results, continuation);
    }
}
