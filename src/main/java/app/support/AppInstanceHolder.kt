/*
 * Sorts a path into one of four file kinds through one shared instance.
 */
package app.support

import java.net.URLConnection

/** App-wide helpers reached through instance; fileTypeHelper() sorts files for the file lists. */
class AppInstanceHolder {
    fun fileTypeHelper(): AppInstanceHolder = this

    /** 0 folder, 1 image, 2 video, 3 anything else (by the name's MIME type). */
    fun getFileType(path: String, isDirectory: Boolean): Int {
        // An unknown extension gives null, which orEmpty turns into an empty string and so kind 3;
        // photo.jpg gives image/jpeg and kind 1.
        val mimeType = URLConnection.guessContentTypeFromName(path).orEmpty()
        return when {
            isDirectory -> 0
            mimeType.startsWith("image") -> 1
            mimeType.startsWith("video") -> 2
            else -> 3
        }
    }

    companion object {
        @JvmField
        val instance = AppInstanceHolder()
    }
}
