/*
 * Formats byte counts, given as decimal text, into short 1024-based labels. Use the shared
 * instance.
 */
package app.support

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/** Byte counts as short labels in 1024-based units, e.g. 5,242,880 bytes give "5 MB". */
class FileSizeFormatter {

    /** The byte count as decimal text, the form [formatSize] reads. */
    fun formatLong(bytes: Long): String = bytes.toString()

    /** Reads a byte count from text; text that is no number throws NumberFormatException. */
    fun formatSize(bytesText: String): String {
        val bytes = bytesText.toLong()
        // Zero and negative counts give a bare "0" with no unit.
        if (bytes <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // Example: for 5,242,880 bytes the log ratio is about 2.22, so digitGroups is 2, and
        // 5,242,880 / 1024² = 5.0 is formatted as "5".
        val digitGroups = (log10(bytes.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(bytes / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

    companion object {
        @JvmField
        val instance = FileSizeFormatter()
    }
}
