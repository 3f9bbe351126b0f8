/*
 * Runs SameNameCheckLambda for every source directory entry against the target directory in
 * parallel coroutines of the caller's scope, returning what those runs leave in the shared
 * BooleanHolder.
 */
package app.support

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class FolderSizeScanner(
    private val sourcePath: String,
    private val targetPath: String
) {
    suspend fun scan(scope: CoroutineScope): Boolean {
        val sourceDir = File(sourcePath)
        val targetDir = File(targetPath)

        val result = BooleanHolder()

        return try {
            // A missing or non-directory path makes listFiles null and returns the holder's
            // initial flag; if any check fails, awaitAll rethrows and the result is false.
            val files = sourceDir.listFiles() ?: return result.flag

            // Each file is checked in parallel; the checks set the shared flag
            val jobs = files.map { file ->
                scope.async {
                    SameNameCheckLambda(targetDir, file, result, null).invokeSuspend(Unit)
                }
            }
            jobs.awaitAll()

            result.flag
        } catch (e: Exception) {
            false
        }
    }
}
