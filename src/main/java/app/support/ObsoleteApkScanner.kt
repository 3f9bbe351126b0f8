/*
 * Collects APK files found by ApkFileFinder into a group of child items and records their combined
 * size both in the group and on the shared MediaScanner. scan zeroes scanner.totalSize first, so
 * anything added to that total before the call is discarded. The group is filled and the listener
 * told only when at least one file was found.
 */
package app.support

import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import com.calvetec.saver.controller.model.ChildItem
import com.calvetec.saver.controller.model.GroupItem
import com.huawei.jncell.jndcgj.R
import java.io.File

class ObsoleteApkScanner(
    private val scanner: MediaScanner,
    private val group: GroupItem
) {
    fun scan() {
        scanner.totalSize = 0L
        val files = ArrayList<File>()
        // Falls back to an empty type when the platform has no mapping for apk.
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk") ?: ""
        // With no context scan stops here, after totalSize has already been zeroed, leaving the
        // group untouched.
        val context = scanner.context ?: return
        val fileList = ArrayList<File>()
        ApkFileFinder(context, mime, scanner, fileList).findApkFiles()
        files.addAll(fileList)

        // With no files found the group keeps its previous state and onDone is not called.
        if (files.size > 0) {
            group.setTitle(context.getString(R.string.obsolete_apk))
            group.setCheck(true)
            group.setType(0)
            val childItems = ArrayList<ChildItem>()
            var totalCache = 0L
            for (file in files) {
                val fileName = file.name
                // Only names ending in lowercase .apk with nonzero length count, so empty files
                // are skipped.
                if (fileName.endsWith(".apk") && file.length() > 0) {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_android_white_24dp)
                    val childItem = drawable?.let { ChildItem(file.name, file.name, it, file.length(), 0, file.path, true) }
                    childItem?.let { childItems.add(it) }
                    // The size is counted even when the icon fails to load and no child is added,
                    // so the total can exceed the sum of the listed items.
                    totalCache += file.length()
                }
            }
            group.setTotal(totalCache)
            group.setItems(childItems)
            // Added on top of the zero set at the start rather than assigned.
            scanner.totalSize += totalCache
            (scanner.appName as StatusListener?)?.onDone()
        }
    }
}
