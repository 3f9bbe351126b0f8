/*
 * Finds large files through MediaStore and either lists them or sums their sizes. Both paths skip
 * rows with no path, files in the Downloads directory, directories, files under 10 MiB and APKs.
 * scanLargeFiles adds each kept file's length to the shared scannedSize field, which is never
 * reset, so totals grow across calls. It also reports each row's title to the optional callback.
 * calculateLargeFilesSize leaves that field alone and returns its own local sum.
 */
package app.support;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LargeFileScanner {

    public final Context context;

    public final MessageCallback callback;

    public long scannedSize;

    public LargeFileScanner(Context context, MessageCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    // Collects files of at least 10 MB outside the Download folder, skipping APK files.
    public final ArrayList scanLargeFiles(Uri uri, boolean moveCursor) {
        // The query prefilters to media_type 0 over 10,000,000 bytes, oldest first. The later
        // File.length check still decides what is kept.
        boolean hasNext;
        long sleepTime = 100;
        String[] projection = {"_id", "title", "_data"};
        Cursor cursor = null;
        ContentResolver contentResolver = this.context.getContentResolver();
        if (contentResolver != null) {
            // A null resolver leaves the cursor null, so the loop ends at once and an empty list
            // is returned.
            cursor = contentResolver.query(uri, projection, "media_type=0 AND _size>10000000", null, "date_added ASC");
        }
        ArrayList<File> sortedList = new ArrayList<>();
        while (true) {
            if (cursor != null) {
                hasNext = cursor.moveToNext();
            } else {
                hasNext = false;
            }
            if (hasNext) {
                String fileName = cursor.getString(1);
                String pathDir = cursor.getString(2);
                if (pathDir != null) {
                    File aListFile = new File(pathDir);
                    // The Downloads check is case-sensitive. A row is skipped if its name equals
                    // the directory name or its path contains it anywhere.
                    if (!Intrinsics.areEqual(aListFile.getName(), Environment.DIRECTORY_DOWNLOADS)) {
                        String path = aListFile.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "aListFile.path");
                        String downloads = Environment.DIRECTORY_DOWNLOADS;
                        Intrinsics.checkNotNullExpressionValue(downloads, "DIRECTORY_DOWNLOADS");
                        if (!StringsKt.contains(path, downloads, false)) {
                            // Integer division measures whole mebibytes, so a file must be at
                            // least 10,485,760 bytes. A row of 10,200,000 bytes passes the query
                            // but gives 9,960 / 1024 = 9 and is not kept.
                            if (!aListFile.isDirectory() && aListFile.length() / 1024 / 1024 >= 10) {
                                String name = aListFile.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "aListFile.name");
                                // This suffix check is case-sensitive, so a name ending in ".APK"
                                // is kept here. calculateLargeFilesSize lowercases the name and
                                // would exclude it.
                                if (!StringsKt.endsWith(name, ".apk", false)) {
                                    this.scannedSize += aListFile.length();
                                    sortedList.add(aListFile);
                                }
                            }
                            // The title is reported for every row outside Downloads, including
                            // directories, small files and APKs. With a callback set, a null title
                            // fails the not-null check and throws.
                            MessageCallback messageCallback = this.callback;
                            if (messageCallback != null) {
                                Intrinsics.checkNotNullExpressionValue(fileName, "fileName");
                                messageCallback.onMessage(fileName);
                            }
                            // With moveCursor set, each reported row costs a 100 ms pause on the
                            // calling thread. An interrupt is printed and the scan goes on.
                            if (moveCursor) {
                                try {
                                    Thread.sleep(sleepTime);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } else {
                break;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return sortedList;
    }

    public final long calculateLargeFilesSize() {
        long totalSize = 0;
        try {
            // A result of 0 means PERMISSION_GRANTED. Without read permission the method returns 0
            // without querying.
            if (ContextCompat.checkSelfPermission(this.context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                return 0;
            }
            String[] projection = {"_data"};
            Cursor cursor = null;
            // This scans all external files in no set order, using the same size prefilter as
            // scanLargeFiles.
            Uri uri = MediaStore.Files.getContentUri("external");
            ContentResolver contentResolver = this.context.getContentResolver();
            if (contentResolver != null) {
                cursor = contentResolver.query(uri, projection, "media_type=0 AND _size>10000000", null, null);
            }
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    File aListFile = new File(path);
                    if (!Intrinsics.areEqual(aListFile.getName(), Environment.DIRECTORY_DOWNLOADS)) {
                        String filePath = aListFile.getPath();
                        Intrinsics.checkNotNullExpressionValue(filePath, "aListFile.path");
                        String downloads = Environment.DIRECTORY_DOWNLOADS;
                        Intrinsics.checkNotNullExpressionValue(downloads, "DIRECTORY_DOWNLOADS");
                        if (!StringsKt.contains(filePath, downloads, false)) {
                            if (!aListFile.isDirectory()) {
                                long largeFileSize2 = 1024;
                                // A file of 12,000,000 bytes gives 11,718 KiB and then 11 MiB, so
                                // it counts. Anything under 10 whole MiB is skipped.
                                if (aListFile.length() / largeFileSize2 / largeFileSize2 >= 10) {
                                    String name = aListFile.getName();
                                    Intrinsics.checkNotNullExpressionValue(name, "aListFile.name");
                                    Locale locale = Locale.ROOT;
                                    // Lowercasing with Locale.ROOT makes the ".apk" exclusion
                                    // independent of case and of the device language.
                                    String lowerName = name.toLowerCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                    if (!StringsKt.endsWith(lowerName, ".apk", false)) {
                                        totalSize += aListFile.length();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception unused) {
        }
        return totalSize;
    }
}
