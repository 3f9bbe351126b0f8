package app.support

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The device's images of one album (MediaStore bucket), newest first, posted to liveData. */
class LiveDataLoadCoroutine(
    private val liveData: MutableLiveData<ArrayList<MediaItem>>,
    private val context: Context?,
    private val bucketName: String
) {
    suspend fun run() {
        liveData.value = withContext(Dispatchers.IO) {
            queryMedia(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1, bucketName)
        }
    }
}

/**
 * The non-empty files of a MediaStore table (type 1 images, 2 videos), newest first; a bucket
 * name narrows them to that album.
 */
internal fun queryMedia(context: Context?, uri: Uri, type: Int, bucketName: String?): ArrayList<MediaItem> {
    val items = ArrayList<MediaItem>()
    val selection = if (bucketName == null) "_size>0" else "_size>0 AND bucket_display_name = ?"
    context?.contentResolver?.query(
        uri, arrayOf("_data", "_display_name", "_size", "bucket_display_name", "date_modified"),
        selection, bucketName?.let { arrayOf(it) }, "date_modified DESC"
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            val path = cursor.getString(0) ?: continue
            val modified = cursor.getLong(4)
            items.add(
                MediaItem(
                    path, cursor.getString(1), "0", false, modified,
                    DateFormat.getDateInstance().format(Date(modified * 1000)), type, cursor.getLong(2),
                    cursor.getString(3) ?: ""
                )
            )
        }
    }
    return items
}
