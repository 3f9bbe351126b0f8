/*
 * Coroutine body that queries MediaStore for external video rows with a positive size, newest
 * modified first. For each row whose bucket name equals folderName and whose file on disk has a
 * non-zero length, it adds a MediaItem to the results list supplied by the caller. invoke builds a
 * fresh instance bound to the given continuation and runs it at once, and create builds one for
 * the coroutine machinery. A media scan is requested before the query. Exceptions end the scan
 * quietly, and items already added stay in the list.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * 解析某个视频文件夹的内容
 */
public final class VideoFolderScanner extends SuspendLambda implements BinaryFunction {

    public final Context context;
    public final String folderName;
    /**
     * Supplied by the caller and filled in place; the scan returns no list of its own.
     */
    public final ArrayList results;

    public VideoFolderScanner(Context context,
                              String folderName,
                              ArrayList results,
                              Continuation continuation) {
        // Arity 2 matches the two arguments invoke takes, a scope and a continuation.
        super(2, continuation);
        this.context = context;
        this.folderName = folderName;
        this.results = results;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Each call runs a new instance, with Unit.INSTANCE passed as the successful resume value.
        return new VideoFolderScanner(context, folderName, results, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value carries a failure, before any media work starts.
        ResultKt.throwOnFailure(obj);
        Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Column positions fix the cursor indices read below: 1 is the file path, 2 the display
        // name and 4 the bucket name.
        String[] projection = new String[]{"_id", "_data", "_display_name", "_size", "bucket_display_name", "datetaken", "date_modified"};

        Cursor cursor;
        try {
            // Requests a media scan of the collection URI's path for any MIME type, with no
            // completion listener; the query below does not wait for the scan.
            MediaScannerConnection.scanFile(context, new String[]{contentUri.getPath()}, new String[]{"*/*"}, null);
            ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
            // The selection drops rows whose stored size is zero. A null context leaves cursor
            // null, and the method then returns null further down.
            cursor = contentResolver != null ? contentResolver.query(contentUri, projection, "_size>0", null, "date_modified DESC") : null;
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String displayName = cursor.getString(2);
                        String originalPath = cursor.getString(1);
                        cursor.getString(3);
                        long dateModified = cursor.getLong(5);
                        String nameFolder = cursor.getString(4);
                        // A row with no path is skipped before any File is built from it.
                        if (originalPath == null) continue;

                        File file = new File(originalPath);
                        // Disk size is checked apart from the MediaStore size; a missing or empty
                        // file gives 0 and the row is dropped.
                        long size = file.length();
                        if ((size > 0L)) {
                            // A row is kept only when its path is not blank and
                            // its bucket name is accepted against folderName.
                            if ((originalPath != null && !StringsKt.isBlank(originalPath)) && Intrinsics.areEqual(folderName, nameFolder)) {
                                FileUtils helper = FileUtils.instance;
                                // formatDate turns the timestamp into the date string stored in
                                // the item.
                                String remainDate = helper.formatDate(dateModified);
                                long fileSize = helper.getFileSize(file);
                                // For example, a row in bucket folderName whose file length is
                                // 2048 is added, while one whose length is 0 was already dropped
                                // above.
                                results.add(new MediaItem(originalPath, displayName,
                                        "0", false, dateModified, remainDate,
                                        1, fileSize, nameFolder));
                            }
                        }
                    }
                } catch (Throwable t) {
                    // Close the cursor, then rethrow the original failure
                    CloseableKt.closeFinally(cursor, t);
                    // The outer handler catches only Exception, so an Error rethrown here reaches
                    // the caller.
                    throw t;
                }
                // On normal completion the cursor is closed with no pending failure.
                CloseableKt.closeFinally(cursor, null);
            }
        } catch (Exception ignored) {
            // Any exception, including one rethrown from the loop, ends the scan with Unit.INSTANCE. Items
            // already added stay in the results list.
            return Unit.INSTANCE;
        }
        // Returns null when no cursor could be obtained
        try {
            if (cursor != null) {
                cursor.close();
                return Unit.INSTANCE;
            }
            return null;
        } catch (Exception m) {
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Builds an instance from the same captured context, folder name and list, bound to the
        // given completion.
        return new VideoFolderScanner(context, folderName, results, completion);
    }
}
