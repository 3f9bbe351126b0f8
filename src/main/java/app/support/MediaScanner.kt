/*
 * Scans the device's MediaStore for images, videos or audio whose bucket folder name contains an
 * app name, collects the matching rows as MediaItem lists and adds their byte sizes into
 * totalSize. Each loader needs a particular handle type from the constructor, runs its query
 * method on the calling thread and posts only the finished result. Images and videos go to a
 * detail fragment or a cache fragment depending on the ActionHolder kind, and audio goes through a
 * presenter's activity. The three query methods share one row filter and the totalSize field,
 * which only grows. The Runnable classes at the end update the screens: appending to the detail
 * list, filling the cache grids and counts, and showing a formatted size.
 */
package app.support

import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.applovin.sdk.AppLovinSdkUtils
import com.tencent.shadow.core.runtime.ShadowActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds whichever handle the constructor got. loadImages needs a ClosableHandle, loadVideos a
 * StorageCallback2 and computeTotalSize a CoroutineScope, and the first two also cast it to
 * ActionHolder.
 */
class MediaScanner {
    val callback: Any?
    @JvmField var appName: Any?
    @JvmField val context: Context?
    var totalSize: Long = 0

    /**
     * Fits loadAudiosNative, which reads this presenter through queryMedia's path.
     */
    constructor(context: Context?, nameApp: String, handle: JunkSizePresenter?){
        this.context = context
        this.appName = nameApp
        this.callback = handle
    }

    constructor(context: Context?, nameApp: String, handle: StorageCallback2?){
        this.context = context
        this.appName = nameApp
        this.callback = handle
    }

    constructor(context: Context?, nameApp: String, handle: ClosableHandle?){
        this.context = context
        this.appName = nameApp
        this.callback = handle
    }

    /**
     * Only computeTotalSize can use this instance: appName is not a String, so any query would
     * fail its cast and return null.
     */
    constructor(context: Context?, listener: StatusListener?) {
        this.context = context
        this.appName = listener
        this.callback = CoroutineScope(Dispatchers.Main)
    }


    /**
     * If callback is null nothing is queried. If callback is of another type, the cast below
     * throws outside any try and reaches the caller.
     */
    fun loadImages(){
        val uriImages: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        // Define the columns to retrieve
        val projectionImages = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DATE_MODIFIED
        )
        val handle = callback as ClosableHandle?
        if (handle != null) {
            val listMedia = queryImages(uriImages, projectionImages)
            val listener = handle as ActionHolder
            // Kind 0 means the owner is an AppCleanDetailFragment, and the list goes through its
            // activity. If that activity is null, the result is dropped. Any other kind treats the
            // owner as a CleanCacheAppsFragment.
            when (listener.kind) {
                0 -> {
                    val act = (listener.target as AppCleanDetailFragment).activity
                    act?.runOnUiThread(MediaListUpdate(listMedia, 0))
                }
                else -> {
                    val host = listener.target as CleanCacheAppsFragment
                    // listMedia may be null after a failed scan; MediaListResult then shows an
                    // empty grid and a count of 0.
                    AppLovinSdkUtils.runOnUiThread(MediaListResult(listMedia, host, 0))
                }
            }
        }
    }

    /**
     * Scans audio rows for loadAudiosNative. The projection must keep path at index 1, name at 2,
     * size at 3, bucket at 4 and date taken at 5, because rows are read by position.
     */
    fun queryMedia(uriMedia: Uri, projection: Array<String>): ArrayList<MediaItem>? {

        try {
            // The scan is asynchronous and has no callback, so the query below runs without
            // waiting for it.
            MediaScannerConnection.scanFile(context, arrayOf(uriMedia.path), arrayOf("*/*"), null)
            val listMedia = ArrayList<MediaItem>()
            // Selection "_size>0" drops empty entries, and "date_modified DESC" puts the newest
            // files first.
            val cursor: Cursor? = context!!.contentResolver.query(
                uriMedia, projection, MediaStore.Images.Media.SIZE+ ">" +0, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC"
            )
            if (cursor != null) {
                cursor.use {
                    while (cursor.moveToNext()) {
                        val nameImage = cursor.getString(2)
                        // A row with a null path or a null bucket name is skipped and does not
                        // fail the scan.
                        val mediaPath = cursor.getString(1) ?: continue
                        // Kept as a string and parsed with toLong when added, so a null or
                        // non-numeric size throws and the whole scan returns null.
                        val mediaSize = cursor.getString(3)
                        val nameFolder = cursor.getString(4) ?: continue
                        val timeDateTake = cursor.getLong(5)
                        val mediaFile = File(mediaPath)
                        // For "facebook" a folder also matches on "messenge", ignoring case.
                        // "Messenger" and "FACEBOOK" both pass, while "Camera" does not.
                        if ((appName as String) == "facebook"){
                            // File.length() is 0 for a missing file, so rows whose file is gone
                            // from disk are left out.
                            if ((nameFolder.contains(appName as String, true) || nameFolder.contains("messenge", true)) && mediaFile.length() > 0 && !mediaPath.isNullOrBlank()){
                                totalSize += mediaSize.toLong()
                                listMedia.add(
                                    MediaItem(mediaPath, nameImage,"0", false, timeDateTake, FileUtils.instance.formatDate(timeDateTake),1, mediaSize.toLong(), FileUtils.instance.getFolderName(mediaFile))
                                )
                            }
                        }else{
                            // Any other name matches by case-insensitive substring: appName "zalo"
                            // accepts folder "Zalo Photos" but not "Downloads".
                            if (nameFolder.contains(appName as String, true) && mediaFile.length() > 0 && !mediaPath.isNullOrBlank()){
                                totalSize += mediaSize.toLong()
                                listMedia.add(
                                    MediaItem(mediaPath, nameImage,"0", false, timeDateTake, FileUtils.instance.formatDate(timeDateTake),1, mediaSize.toLong(), FileUtils.instance.getFolderName(mediaFile))
                                )
                            }
                        }
                    }
                }
            }
            // A non-null callback that is not a JunkSizePresenter makes this cast throw, and the
            // catch turns the result into null.
            callback as JunkSizePresenter?
            cursor?.close()

            // Any exception during the scan yields null instead of a list. That includes a
            // non-numeric size or a null context.
            return listMedia
        } catch (e: Exception) {

        }
        return null
    }

    /**
     * Same filter as queryMedia, but it also reports totalSize to the cache screen. It reads
     * column 6, so the projection needs date modified there.
     */
    fun queryImages(uriMedia: Uri, projection: Array<String>): ArrayList<MediaItem>? {

        try {
            MediaScannerConnection.scanFile(context, arrayOf(uriMedia.path), arrayOf("*/*"), null)
            val listMedia = ArrayList<MediaItem>()
            val cursor: Cursor? = context!!.contentResolver.query(
                uriMedia, projection, MediaStore.Images.Media.SIZE+ ">" +0, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC"
            )
            if (cursor != null) {
                cursor.use {
                    while (cursor.moveToNext()) {
                        val nameImage = cursor.getString(2)
                        val mediaPath = cursor.getString(1) ?: continue
                        val mediaSize = cursor.getString(3)
                        val nameFolder = cursor.getString(4) ?: continue
                        val timeDateTake = cursor.getLong(5)
                        val timeDateModify = cursor.getString(6)
                        val mediaFile = File(mediaPath)
                        if ((appName as String) == "facebook"){
                            if ((nameFolder.contains(appName as String, true) || nameFolder.contains("messenge", true)) && mediaFile.length() > 0 && !mediaPath.isNullOrBlank()){
                                Log.d("listMediaImageCommon", "listMediaImageCommon: nameFolder $nameFolder")
                                totalSize += mediaSize.toLong()
                                if ((callback as ClosableHandle?) != null) {
                                    mediaFile.toString()
                                }
                                listMedia.add(
                                    MediaItem(mediaPath, nameImage,"0", false, timeDateTake, FileUtils.instance.formatDate(timeDateTake),1, mediaSize.toLong(), FileUtils.instance.getFolderName(mediaFile))
                                )
                            }
                        }else{
                            if (nameFolder.contains(appName as String, true) && mediaFile.length() > 0 && !mediaPath.isNullOrBlank()){
                                totalSize += mediaSize.toLong()
                                Log.d("listMediaImageCommon", "listMediaImageCommon: nameFolder $mediaFile")
                                if ((callback as ClosableHandle?) != null) {
                                    mediaFile.toString()
                                }
                                listMedia.add(
                                    MediaItem(mediaPath, nameImage,"0", false, timeDateTake, FileUtils.instance.formatDate(timeDateTake),1, mediaSize.toLong(), FileUtils.instance.getFolderName(mediaFile))
                                )
                            }
                        }
                    }
                }
            }
            // A non-null callback of another type throws here, after the rows are read, and the
            // method returns null.
            val handle = callback as ClosableHandle?
            if (handle != null) {
                // Captured once, so the posted update and scannedSize get the same value. Example:
                // an instance that already counted 2,000 bytes and finds 3,000 more posts 5,000.
                val size = totalSize
                val listener = handle as ActionHolder
                when (listener.kind) {
                    // The detail screen gets no size update; only the list is handed over by
                    // loadImages.
                    0 -> {}
                    else -> {
                        val host = listener.target as CleanCacheAppsFragment
                        AppLovinSdkUtils.runOnUiThread(ScanSizeUpdate(host, size, 0))
                        (listener.target as CleanCacheAppsFragment).scannedSize += size
                    }
                }
            }
            cursor?.close()

            return listMedia
        } catch (e: Exception) {

        }
        return null
    }



    // Audio files of the app's folders, handed to the detail screen like the image list.
    fun loadAudiosNative() {
        // Returns quietly when callback is null; a callback of another type makes the cast throw
        // to the caller.
        val presenter = callback as JunkSizePresenter? ?: return
        val listMedia = queryMedia(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_TAKEN
            )
        )
        // Kind 2 is passed, but MediaListUpdate does not read its kind and appends the list like
        // the others. Nothing is delivered when the activity is null.
        presenter.viewModel.activity?.runOnUiThread(MediaListUpdate(listMedia, 2))
    }

    //load Video
    fun loadVideos(){
        val uriVideo: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        // Define the columns to retrieve
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATE_TAKEN
        )
        // The StorageCallback2 must also be an ActionHolder, or the cast below throws to the
        // caller.
        val handle = callback as StorageCallback2?
        if (handle != null) {
            val listMedia = queryVideos(uriVideo, projection)
            val listener = handle as ActionHolder
            when (listener.kind) {
                0 -> {
                    val act = (listener.target as AppCleanDetailFragment).activity
                    act?.runOnUiThread(MediaListUpdate(listMedia, 1))
                }
                else -> {
                    val host = listener.target as CleanCacheAppsFragment
                    AppLovinSdkUtils.runOnUiThread(MediaListResult(listMedia, host, 1))
                }
            }
        }
    }

    /**
     * Unlike the other two queries, a bad size only skips its row instead of failing the whole
     * scan.
     */
    fun queryVideos(uriMedia: Uri, projection: Array<String>): ArrayList<MediaItem>? {

        try {
            MediaScannerConnection.scanFile(context, arrayOf(uriMedia.path), arrayOf("*/*"), null)
            val listMedia = ArrayList<MediaItem>()
            val cursor: Cursor? = context!!.contentResolver.query(
                uriMedia, projection, MediaStore.Images.Media.SIZE+ ">" +0, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC"
            )
            if (cursor != null) {
                cursor.use {
                    while (cursor.moveToNext()) {
                        val nameImage = cursor.getString(2)
                        val mediaPath = cursor.getString(1) ?: continue
                        // "4096" passes as "4096"; "abc" or null gives null and the row is
                        // skipped.
                        val mediaSize = cursor.getString(3)?.toLongOrNull()?.toString() ?: continue
                        val nameFolder = cursor.getString(4) ?: continue
                        val timeDateTake = cursor.getLong(5)
                        val mediaFile = File(mediaPath)
                        if ((appName as String) == "facebook"){
                            if ((nameFolder.contains(appName as String, true) || nameFolder.contains("messenge", true)) && mediaFile.length() > 0 && !mediaPath.isNullOrBlank()){
                                if ((callback as StorageCallback2?) != null) {
                                    mediaFile.toString()
                                }
                                totalSize += mediaSize.toLong()
                                listMedia.add(
                                    MediaItem(mediaPath, nameImage,"0", false, timeDateTake, FileUtils.instance.formatDate(timeDateTake),1, mediaSize.toLong(), FileUtils.instance.getFolderName(mediaFile))
                                )
                            }
                        }else{
                            if (nameFolder.contains(appName as String, true) && mediaFile.length() > 0 && !mediaPath.isNullOrBlank()){
                                if ((callback as StorageCallback2?) != null) {
                                    mediaFile.toString()
                                }
                                totalSize += mediaSize.toLong()
                                listMedia.add(
                                    MediaItem(mediaPath, nameImage,"0", false, timeDateTake, FileUtils.instance.formatDate(timeDateTake),1, mediaSize.toLong(), FileUtils.instance.getFolderName(mediaFile))
                                )
                            }
                        }
                    }
                }
            }
            // As in queryImages, only a non-zero kind reports the size, here tagged 1 so the video
            // total text is updated.
            val handle = callback as StorageCallback2?
            if (handle != null) {
                val size = totalSize
                val listener = handle as ActionHolder
                when (listener.kind) {
                    0 -> {}
                    else -> {
                        val host = listener.target as CleanCacheAppsFragment
                        AppLovinSdkUtils.runOnUiThread(ScanSizeUpdate(host, size, 1))
                        (listener.target as CleanCacheAppsFragment).scannedSize += size
                    }
                }
            }
            cursor?.close()

            return listMedia
        } catch (e: Exception) {

        }
        return null
    }

    /**
     * Requires the CoroutineScope built by the listener constructor; with any other callback, or
     * null, the cast throws. The value returned is the one read into result before the method
     * returns.
     */
    fun computeTotalSize(): Long {
        var result = totalSize
        (callback as CoroutineScope).launch(Dispatchers.Main) {
            result = totalSize
        }
        return result
    }

}

/** Hands a scanned image (kind 0) or video (1) list to the detail screen's shared item list. */
class MediaListUpdate(private val items: ArrayList<MediaItem>?, private val kind: Int) : Runnable {
    override fun run() {
        // Appends to the detail fragment's static list rather than replacing it, and a null list
        // adds nothing.
        items?.let { AppCleanDetailFragment.allItems.addAll(it) }
    }
}

/** Shows a scanned image (kind 0) or video (1) list in the cache screen's grids with its count. */
class MediaListResult(
    private val items: ArrayList<MediaItem>?,
    private val host: CleanCacheAppsFragment,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Copies the items into an ArrayList<Any> for the adapters; a null list becomes empty.
        val list = ArrayList<Any>(items.orEmpty())
        val info = host.binding?.LayoutShowInfor
        // Kind 0 fills the junk adapter and the image count; any other kind fills the app adapter
        // and the video count. The adapters are still set when binding is null.
        if (kind == 0) {
            host.junkAdapter?.setItems(list)
            info?.folderImageCount?.text = list.size.toString()
        } else {
            host.appAdapter?.setItems(list)
            info?.actCleanAppNumberVideos?.text = list.size.toString()
        }
    }
}

/** Shows the size found by an image (kind 0) or video (1) scan on the cache screen. */
class ScanSizeUpdate(private val host: CleanCacheAppsFragment, private val size: Long, private val kind: Int) : Runnable {
    override fun run() {
        val info = host.binding?.LayoutShowInfor
        // The size is the scanner's running total at posting time. Kind 0 writes it to the image
        // size text, and any other kind to the video size text.
        val text = FileUtils.instance.formatSize(size)
        if (kind == 0) {
            info?.imagesSizeText?.text = text
        } else {
            info?.actCleanAppTotalSizeVideos?.text = text
        }
    }
}
