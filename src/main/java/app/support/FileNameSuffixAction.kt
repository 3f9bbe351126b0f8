package app.support

import java.io.File

class FileNameSuffixAction(
    val path: String,
    val file: File,
    val key: String,
    val holder: SerializableValue,
) {
    suspend fun run() {
        val utils = AppUtils.instance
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
