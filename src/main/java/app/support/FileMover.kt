/*
 * Moves groups of files into target directories, group i into paths[i], optionally swapping each
 * extension and prefixing a counter to avoid name clashes. All group sizes are summed first and
 * compared with the free space of the first target. ensureFreeSpace then reports the outcome
 * through the callback and adds a toast when a failed move meets too little space. moveFiles fills
 * the instance state of groups, paths and totals, and ensureFreeSpace reads it.
 */
package app.support

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.calvetec.saver.base.HomeSubListDto
import com.huawei.jncell.jndcgj.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class FileMover(
    @JvmField val fileGroups: ArrayList<ArrayList<HomeSubListDto>>,
    @JvmField val context: Context
) {
    @JvmField var usableSpace: Long = 0
    @JvmField var totalSize: Long = 0
    @JvmField var paths: ArrayList<String> = ArrayList()
    /**
     * Appended to on each moveFiles call and never cleared, like totalSize, so a second call
     * indexes the earlier groups first.
     */
    @JvmField var pendingGroups = ArrayList<ArrayList<HomeSubListDto>>()

    suspend fun moveFiles(newPaths: ArrayList<String>, s: String, callback: ((Boolean) -> Unit)?) {
        var success = true
        for (group in fileGroups) {
            pendingGroups.add(group)
        }
        paths = newPaths
        // No groups means the callback is never invoked.
        if (pendingGroups.size == 0) {
            return
        }
        // Calculate total size
        for (group in pendingGroups) {
            var groupSize: Long = 0
            for (item in group) {
                val size = if (item.getFile().isDirectory) {
                    folderSize(item.getFile())
                } else {
                    item.getFile().length()
                }
                groupSize += size
            }
            totalSize += groupSize
        }
        // Needs at least one path, and the loop below needs at least as many pending groups as
        // paths; groups past the last path are not moved.
        usableSpace = File(paths[0]).usableSpace

        for (groupIndex in paths.indices) {
            val targetDir = paths[groupIndex]
            for (item in pendingGroups[groupIndex]) {
                val fileName = if (s.isBlank()) {
                    item.getFileName()
                } else {
                    // Example: "a.jpg" with s = "png" becomes "a.png"; a name without a dot stays
                    // as it is.
                    item.getFileName().replaceAfterLast(".", s)
                }
                var newName = fileName
                // Find a name that is still free in the target directory
                val uniqueName = supervisorScope {
                    var count = 1
                    // Example: if a.png and (1)a.png both exist, the loop settles on (2)a.png.
                    while (File("$targetDir/$newName").exists()) {
                        newName = "($count)$fileName"
                        count++
                    }
                    newName
                }
                var newFilePath = "$targetDir/$uniqueName"
                // Keep the query part of the original path
                if (item.path.indexOf('?') > 0) {
                    newFilePath += item.path.substring(item.path.indexOf('?'))
                }
                val mutable = HomeSubListDto(path = targetDir, name = uniqueName)
                // A target inside the source path, or a missing source, is skipped with a warning
                // and leaves success true.
                if (!mutable.path.startsWith(item.path) && item.getFile().exists()) {
                    // An exception from renameTo leaves failed false, so only a false return stops
                    // the moves.
                    val failed = try {
                        !File(item.path).renameTo(File(newFilePath))
                    } catch (e: Exception) {
                        false
                    }
                    if (failed) {
                        success = false
                        // The first failed rename ends the whole run; files already renamed stay
                        // moved.
                        ensureFreeSpace(success, "", callback)
                        return
                    }
                } else {
                    Log.w(FileMover::class.java.simpleName, "Some files failed to be moved", RuntimeException())
                }
            }
        }
        ensureFreeSpace(success, "", callback)
    }

    suspend fun ensureFreeSpace(success: Boolean, s: String, callback: ((Boolean) -> Unit)?) {
        if (!success) {
            callback?.invoke(false)
            if (usableSpace < totalSize) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, context.resources.getString(R.string.in_safe), Toast.LENGTH_LONG).show()
                }
            }
            return
        }
        withContext(Dispatchers.Default) {
        }
        // Runs in the caller's context, since withContext returns there.
        callback?.invoke(true)
    }

    // Size of a directory tree; directories below the third level are measured by one full walk
    private fun folderSize(directory: File, depth: Int = 0): Long {
        var length: Long = 0
        try {
            // An unlistable directory counts as 0, and an exception part-way returns the sum so
            // far.
            val files = directory.listFiles() ?: return 0L
            for (file in files) {
                length += if (!file.isDirectory) {
                    file.length()
                } else if (depth < 2) {
                    folderSize(file, depth + 1)
                } else {
                    file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return length
    }
}
