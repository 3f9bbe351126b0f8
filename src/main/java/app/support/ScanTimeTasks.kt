/*
 * Size helpers for the timed clean dialogs. Each class wraps one measurement bound to a
 * ScanTimeCleanForHour or ScanTimeCleanForDay, and apkFilesSize is shared by both. scanDayCounter
 * returns 0 when listFiles gives null, for example when Downloads is missing or unreadable. It
 * sums only the direct entries of Downloads, so a subfolder adds its own File.length, not the
 * files inside it.
 */
package app.support

import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.calvetec.saver.ui.traking.ScanTimeCleanForDay
import com.calvetec.saver.ui.traking.ScanTimeCleanForHour
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// The four sizes the hourly and daily clean dialogs add up: leftover .apk files, Downloads, app
// caches and large files. The hourly dialog reads the last three through its own tasks.

/** Total size of the .apk files in shared storage; 0 without read access. */
fun apkFilesSize(context: Context): Long {
    // 0 is PackageManager.PERMISSION_GRANTED, so any other result returns 0 without querying.
    if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) return 0L
    var total = 0L
    // runCatching swallows query errors; rows summed before a failure are kept in total.
    runCatching {
        // The LIKE pattern matches any stored path ending in .apk, and each matching row's _size
        // is added. Example: 3,000,000 and 5,000,000 bytes give 8,000,000.
        context.contentResolver.query(MediaStore.Files.getContentUri("external"), arrayOf("_size"),
            "_data LIKE ?", arrayOf("%.apk"), null)?.use { cursor ->
            while (cursor.moveToNext()) total += cursor.getLong(0)
        }
    }
    return total
}

/** The hourly dialog's first size: leftover .apk files. */
class ScanTimeAsyncFunc(private val hour: ScanTimeCleanForHour) {
    operator fun invoke(): Long = apkFilesSize(hour.applicationContext)
}

/** The daily dialog's first stage: adds the leftover .apk files to lastTime. */
class ScanStageOneAction(private val day: ScanTimeCleanForDay) {
    suspend fun execute(scope: CoroutineScope) {
        // The scan runs on Dispatchers.Default. If it throws, await rethrows into the catch and
        // lastTime stays unchanged.
        val job = scope.async(Dispatchers.Default) { apkFilesSize(day.applicationContext) }
        try {
            val previous = day.lastTime
            day.lastTime = previous + job.await()
        } catch (e: Exception) {
        }
    }
}

/** The daily dialog's second size: the entries directly inside the public Downloads folder. */
fun scanDayCounter(day: ScanTimeCleanForDay): Long =
    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath)
        .listFiles()?.sumOf { it.length() } ?: 0L

/** The daily dialog's third size: the apps' caches. */
class ScanTimeTask2(private val day: ScanTimeCleanForDay) {
    operator fun invoke(): Long = AppCacheScanner(day.applicationContext, null).sumCacheSize()
}

/** The daily dialog's fourth size: large files. */
class AsyncScanTask(private val day: ScanTimeCleanForDay) {
    operator fun invoke(): Long = LargeFileScanner(day.applicationContext, null).calculateLargeFilesSize()
}
