/*
 * Coroutine body that collects images from one named media folder into a caller-supplied list. It
 * asks the media scanner to scan the external images location, then queries MediaStore for
 * non-empty images, newest modification first. Each row whose file exists with nonzero length and
 * whose bucket name equals the requested folder becomes a MediaItem appended to results. The list
 * is filled in place, and the return value is Unit, or null when no cursor could be obtained.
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MediaFileLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $folderName;
    /**
     * The caller owns this list and reads it after the coroutine finishes; items are only
     * appended, never cleared.
     */
    public final ArrayList<MediaItem> $results;

    public MediaFileLoader(Context context, String folderName, ArrayList<MediaItem> results, Continuation continuation) {
        // Arity 2 matches the two-argument invoke used to start this lambda.
        super(2, continuation);
        this.$context = context;
        this.$folderName = folderName;
        this.$results = results;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance with the same captured context, folder and list, bound to the
        // new completion.
        return new MediaFileLoader(this.$context, this.$folderName, this.$results, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MediaFileLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // If the coroutine was resumed with a failure, it is rethrown here before any work starts.
        ResultKt.throwOnFailure(value);
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The read indexes depend on this order: 1 is the path, 2 the display name, 3 the size, 4
        // the bucket name and 5 the date taken.
        String[] filtering = new String[]{"_id", "_data", "_display_name", "_size", "bucket_display_name", "datetaken", "date_modified"};
        try {
            Context context = this.$context;
            String[] paths = new String[]{uri.getPath()};
            String[] mimeTypes = new String[]{"*/*"};

            // The null callback means the scan is requested without waiting for it to finish.
            MediaScannerConnection.scanFile(context, paths, mimeTypes, null);

            Cursor cursor = null;
            Context context2 = this.$context;
            // A null context yields no resolver, so the query is skipped and the method returns
            // null.
            ContentResolver resolver = context2 != null ? context2.getContentResolver() : null;
            if (resolver != null) {
                // The selection drops zero-size rows, and the sort puts the newest modified images
                // first in results.
                cursor = resolver.query(uri, filtering, "_size>0", null, "date_modified DESC");
            }

            Cursor cursor2 = cursor;
            if (cursor2 != null) {
                String sourceFolder = this.$folderName;
                ArrayList<MediaItem> results = this.$results;
                try {
                    while (cursor2.moveToNext()) {
                        String name = cursor2.getString(2);
                        String filePath = cursor2.getString(1);
                        cursor2.getString(3);
                        long date = cursor2.getLong(5);
                        String nameFolder = cursor2.getString(4);
                        // Rows without a path are skipped before any File is built.
                        if (filePath == null) continue;

                        File file = new File(filePath);
                        // Keep only non-empty images with a path that belong to the requested folder
                        if (file.length() > 0L
                                && filePath != null && !PermissionUtils.isBlank(filePath)
                                && Intrinsics.areEqual(sourceFolder, nameFolder)) {
                            FileInfoHelper helper = MediaUtils.helper;
                            String dateText = helper.formatDate(date);
                            long size = helper.getSize(file);
                            results.add(new MediaItem(filePath, name, "0", false, date, dateText, 1, size, nameFolder));
                        }
                    }
                } catch (Throwable throwable) {
                    // The cursor is closed with the failure attached, then the exception is
                    // rethrown; if it is an Exception, the outer catch turns it into a Unit
                    // result.
                    CloseableUtils.closeFinally(cursor2, throwable);
                    throw throwable;
                }
                CloseableUtils.closeFinally(cursor2, null);
            }

            Cursor cursor3 = cursor;
            if (cursor3 != null) {
                cursor3.close();
                return Unit.INSTANCE;
            }
            // Null is returned only when no resolver was available or the query returned no
            // cursor.
            return null;
        } catch (Exception exception) {
            // Any Exception from scanning, querying or reading ends the work with Unit; items
            // added before the failure stay in results.
            return Unit.INSTANCE;
        }
    }
}
