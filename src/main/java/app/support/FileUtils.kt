/*
 * Builds the display texts for media and file lists: dates, sizes and folder names. It also finds
 * the next free "(n)" suffix for a copied file name. Use the shared instance.
 */
package app.support

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

/** Date, size and folder texts of the media and file lists. */
class FileUtils {

    /** A media date (milliseconds) as day/month/year. */
    fun formatDate(time: Long): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(time))

    /** A byte count in the 1024-based unit that fits, e.g. 5242880 gives "5 MB". */
    fun formatSize(size: Long): String {
        // Zero or negative sizes give "0 B".
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups is the floor of the base-1024 log. Example: 1,536 bytes gives 1, and 1,536 /
        // 1024 = 1.5 is shown as "1.5 KB".
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

    /** The name of the folder that holds the file. */
    fun getFolderName(file: File): String = file.parentFile?.name ?: ""

    /**
     * File.length returns 0 for a file that does not exist.
     */
    fun getFileSize(file: File): Long = file.length()

    /** The name part of [path], after its last "/". */
    fun fileNameOf(path: String): String = path.substringAfterLast('/')

    /** "(n)" for the first n from [start] whose numbered [name] ("a(n).jpg") is still free in the folder [dir]. */
    fun nextSuffix(dir: String, name: String, start: Int): String {
        var n = start
        // Counts up until the numbered name is free. Example: with a(1).jpg present and start 1,
        // the result is "(2)".
        while (File(dir, insertBeforeExtension(name, ".", "($n)")).exists()) n++
        return "($n)"
    }

    companion object {
        @JvmField
        val instance = FileUtils()
    }
}
