/*
 * Coroutine body that totals the on-disk size of APK files listed in the device's external
 * MediaStore files table. It adds the total onto a shared holder rather than returning it, so the
 * caller reads sizeHolder.value once the coroutine has finished. create and invoke follow the
 * suspend-lambda pattern: invoke builds a fresh instance for the given continuation and runs
 * invokeSuspend on it at once.
 */
package app.support;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ApkSizeScanCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * Shared accumulator; the scan adds to its current value and never resets it, so a holder that
     * starts at zero ends with the total.
     */
    public final BatteryTimeHolder sizeHolder;
    public final MediaScanner task;

    public ApkSizeScanCoroutine(MediaScanner task, BatteryTimeHolder holder, Continuation continuation) {
        super(2, continuation);
        this.task = task;
        this.sizeHolder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation) (new ApkSizeScanCoroutine(task, sizeHolder, continuation));
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ApkSizeScanCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // A null lookup is replaced so the selection argument array never holds null.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk");
        if (mimeType == null) {
            mimeType = "";
        }

        try {
            Uri externalUri = MediaStore.Files.getContentUri("external");
            String[] projection = new String[]{"_data"};
            ContentResolver contentResolver = task.context.getContentResolver();
            Cursor cursor = null;
            if (contentResolver != null) {
                // Rows are filtered by their MIME type column, and only the file path column is
                // fetched, so column 0 is the path.
                cursor = contentResolver.query(externalUri, projection, MediaStore.Files.FileColumns.MIME_TYPE + "=?", new String[]{mimeType}, null);
            }
            // sum up the sizes of all matching files
            while (cursor != null && cursor.moveToNext()) {
                String apkPath = cursor.getString(0);
                if (apkPath != null) {
                    File apkFile = new File(apkPath);
                    // File.length() gives 0 for a path that no longer exists, so stale rows add
                    // nothing to the total.
                    sizeHolder.value += apkFile.length();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception ignore) {
        }

        return Unit.INSTANCE;
    }
}
