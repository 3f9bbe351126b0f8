package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.io.File

// Processes every file of the directory in parallel and returns the held result
suspend fun CoroutineScope.scanFiles(rootPath: String, sizeLimit: Int, resultHolder: SerializableValue, suffix: String): String {
    try {
        val file = File(rootPath)
        val counter = IntHolder()
        // All tasks share this counter, which starts at sizeLimit.
        counter.value = sizeLimit
        // listFiles returns null for a missing or unreadable path; the held value is then returned
        // unchanged.
        val listFiles = file.listFiles()
        if (listFiles != null) {
            val list = ArrayList<Deferred<Any?>>(listFiles.size)
            for (file1 in listFiles) {
                list.add(async { incrementFileName(suffix, counter, file1, resultHolder, rootPath) })
            }
            // awaitAll throws on the first failed task; the catch below handles it.
            list.awaitAll()
        }
    } catch (e: Exception) {
        // errors return the result collected so far
    }
    return resultHolder.value as String
}
