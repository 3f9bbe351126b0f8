/*
 * Coroutine body that queries the media store's external files table for one MIME type and appends
 * each non-empty matching file to a list the caller supplied. invoke builds a fresh copy through
 * create, sharing the same context, MIME type, listener and list, then runs invokeSuspend once.
 * Rows come oldest first by date added, and each kept file's title is sent to the status listener
 * if one is set. The loop sleeps 100 ms per row, so 50 rows take at least 5 seconds. Any exception
 * ends the scan silently, keeping the files already added.
 */
package app.support;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MediaFileScanTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final String mimeType;
    public final MediaScanner listener;
    public final ArrayList foundFiles;


    public MediaFileScanTask(Context context, String mimeType, MediaScanner scannerListener, ArrayList foundFiles, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.mimeType = mimeType;
        this.listener = scannerListener;
        this.foundFiles = foundFiles;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MediaFileScanTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MediaFileScanTask(this.context, this.mimeType, this.listener, this.foundFiles, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
  
        ResultKt.throwOnFailure(result);

        try {
            var collection = MediaStore.Files.getContentUri("external");

            // Query "external" volume
            var strings = new String[]{MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.DATA};
            var resolver = context.getContentResolver();
            Cursor query = null;

            // The selection drops rows whose recorded size is zero; a null resolver leaves query
            // null, so the loop and close are skipped and the list stays unchanged.
            if (resolver != null) query = resolver.query(collection, strings, "mime_type=? AND _size>0", new String[]{mimeType}, "date_added ASC");

            while (null != query && query.moveToNext()) {
                var fileName = query.getString(1);

                var filePath = query.getString(2);

                // Add media to item list
                if (null != filePath && (new File(filePath)).length() > 0) {
                    var statusListener = (ScanStatusListener) listener.appName;
                    if (null != statusListener) {
                        statusListener.onMessage(fileName);
                    }

                    foundFiles.add(new File(filePath));
                }

                Thread.sleep(100L);
            }

            if (null != query) query.close();
        } catch (Exception e) {

        }
        return Unit.INSTANCE;
    }
}
