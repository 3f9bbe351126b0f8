/*
 * Coroutine body that fills the given list with videos from the device's external media store. It
 * asks the media scanner to scan the collection's path, then queries videos whose size is above
 * zero, newest modified first. For each row whose file path is present, not blank and has nonzero
 * length, it adds a MediaItem with the path, name, date taken, formatted date, file size and
 * folder name. It returns Unit after reading a cursor, null when no cursor was obtained, and Unit
 * if an Exception is thrown.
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
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VideoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ArrayList<MediaItem> videoList;

    public VideoLoader(Context context, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.videoList = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh body bound to the new continuation, sharing the same context and target
        // list.
        return new VideoLoader(this.context, this.videoList, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Each invoke creates a new instance and runs it from the start.
        return ((VideoLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_id", "_data", "_display_name", "_size", "bucket_display_name", "datetaken", "date_modified"};
        // stays null when no cursor could be obtained
        Unit result = null;
        try {
            // scanFile starts the scan asynchronously and no callback is given, so the query below
            // does not wait for the scan to finish.
            MediaScannerConnection.scanFile(this.context, new String[]{uri.getPath()}, new String[]{"*/*"}, null);
            Context context = this.context;
            ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
            // A null context or resolver gives a null cursor, which skips reading and leaves the
            // result null.
            Cursor cursor = contentResolver != null ? contentResolver.query(uri, projection, "_size>0", null, "date_modified DESC") : null;
            if (cursor != null) {
                ArrayList<MediaItem> videoList = this.videoList;
                try {
                    while (cursor.moveToNext()) {
                        // Column indexes follow the projection order: 1 is the path, 2 the display
                        // name, 3 the size, 4 the folder name and 5 the date taken.
                        String name = cursor.getString(2);
                        String path = cursor.getString(1);
                        String size = cursor.getString(3);
                        long dateTaken = cursor.getLong(5);
                        String nameFolder = cursor.getString(4);
                        if (path == null) continue;
                        File file = new File(path);
                        // File.length() returns 0 for a missing file, so rows whose file is gone
                        // are skipped along with empty and blank-path ones.
                        if (file.length() > 0 && path != null && !PermissionUtils.isBlank(path)) {
                            FileUtils fragmentKey = FileUtils.instance;
                            String date = fragmentKey.formatDate(dateTaken);
                            long fileSize = fragmentKey.getFileSize(file);
                            videoList.add(new MediaItem(path, name, "0", false, dateTaken, date, 1, fileSize, nameFolder));
                        }
                    }
                } catch (Throwable th) {
                    // closeFinally closes the cursor while keeping the original error as the one
                    // rethrown.
                    CloseableKt.closeFinally(cursor, th);
                    throw th;
                }
                CloseableKt.closeFinally(cursor, null);
            }
            if (cursor != null) {
                cursor.close();
                result = Unit.INSTANCE;
            }
        } catch (Exception exception) {
            // Items added before the failure stay in the list.
            return Unit.INSTANCE;
        }
        return result;
    }
}
