/*
 * Fixed lookup from a lowercase extension, without the dot, to its MIME type. A missing key gives
 * null from get.
 */
package app.support

/** MIME types by file extension for the types the platform table may not know. */
object MimeTypeTable {
    val mimeTypesByExtension: Map<String, String> = mapOf(
        "heic" to "image/heic",
        "heif" to "image/heif",
        "webp" to "image/webp",
        "mkv" to "video/x-matroska",
    )
}
