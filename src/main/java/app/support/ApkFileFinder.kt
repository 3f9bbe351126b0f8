/*
 * Queries MediaStore's external files table for rows whose MIME type equals mime or whose path
 * ends in .apk, then adds each path to files and reports it to the scan.
 */
package app.support

import android.content.Context
import android.provider.MediaStore
import java.io.File

/** Finds the APK files on shared storage through MediaStore and reports each path to the scan's listener. */
class ApkFileFinder(
    private val context: Context?,
    private val mime: String,
    private val scanner: MediaScanner,
    private val files: ArrayList<File>
) {
    fun findApkFiles() {
        // A null context, or a query that gives no cursor, ends the search with files unchanged.
        val resolver = context?.contentResolver ?: return
        val cursor = resolver.query(
            MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.Files.FileColumns.DATA),
            MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.DATA + " LIKE ?",
            arrayOf(mime, "%.apk"), null
        ) ?: return
        cursor.use {
            while (it.moveToNext()) {
                // Rows without a path are skipped; files is only appended to, never cleared.
                val path = it.getString(0) ?: continue
                files.add(File(path))
                (scanner.appName as StatusListener?)?.onMessage(path)
            }
        }
    }
}
