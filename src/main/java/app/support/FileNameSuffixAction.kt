/*
 * Adds a numbered suffix to the name held in holder when the name taken from path equals file's
 * name ignoring case, putting it before the last dot if the name has one.
 */
package app.support

import java.io.File

class FileNameSuffixAction(
    val path: String,
    val file: File,
    val key: String,
    val holder: SerializableValue,
) {
    suspend fun run() {
        val utils = FileUtils.instance
        if (utils.fileNameOf(path).lowercase() != file.name.lowercase())
            return

        val suffix = utils.nextSuffix(key, holder.value as String, 1)
        holder.value = if ((holder.value as CharSequence).contains(".")) {
            insertBeforeExtension(holder.value as String, ".", suffix)
        } else {
            holder.value.toString() + suffix
        }
    }
}

/** [name] with [suffix] put before its last [separator], e.g. "a.jpg" gives "a(1).jpg"; appended when there is none. */
fun insertBeforeExtension(name: String, separator: String, suffix: String): String {
    val i = name.lastIndexOf(separator)
    // Only the last dot counts, so "a.tar.gz" with suffix "(1)" gives "a.tar(1).gz".
    return if (i < 0) name + suffix else name.substring(0, i) + suffix + name.substring(i)
}
