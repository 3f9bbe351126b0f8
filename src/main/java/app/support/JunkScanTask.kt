/*
 * run works through its stages one after another on the IO dispatcher. Each group it finds is
 * handed to the UI thread through the fragment's activity, and its size is added to
 * fragment.totalSize. Only after every stage has returned does run set sizeReady and call
 * launchScan, back on the caller's dispatcher. A detached fragment makes it return before anything
 * runs.
 */
package app.support

import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.calvetec.saver.controller.model.ChildItem
import com.calvetec.saver.controller.model.GroupItem
import com.huawei.jncell.jndcgj.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The junk scan of JunkFileFragment, off the main thread: app caches, obsolete APKs, downloads and
 * large files, each listed as a group as soon as it is found; then the result is shown.
 */
class JunkScanTask(private val fragment: JunkFileFragment) {
    suspend fun run() {
        val context = fragment.context ?: return
        withContext(Dispatchers.IO) {
            val cacheScanner = AppCacheScanner(context, null)
            val caches = cacheScanner.loadCacheItems()
            // An empty cache list adds no group and no size.
            if (caches.isNotEmpty()) {
                val group = GroupItem()
                group.title = context.getString(R.string.system_cache)
                group.total = cacheScanner.totalCacheSize
                group.isCheck = true
                group.type = 1
                group.items = caches
                fragment.totalSize += cacheScanner.totalCacheSize
                // If the activity is gone, the group is not shown, but its size has already been
                // counted.
                fragment.activity?.runOnUiThread(ShowGroupTask(fragment, group, 1))
            }
            fragment.activity?.runOnUiThread(JunkViewUpdater(fragment, 4))

            ScanResultLoader2(fragment).load()
            DownloadScanner(fragment, null).invokeSuspend(Unit)

            @Suppress("UNCHECKED_CAST")
            val largeFiles = LargeFileScanner(context, UiThreadMessenger(fragment))
                .scanLargeFiles(MediaStore.Files.getContentUri("external"), false) as ArrayList<File>
            if (largeFiles.isNotEmpty()) {
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_android_white_24dp)
                val group = GroupItem()
                group.title = context.getString(R.string.large_files)
                group.type = 2
                // Children are built only when the icon drawable loads; each one uses the file's
                // name, length and path.
                group.items = largeFiles.mapNotNull { file ->
                    icon?.let { ChildItem(file.name, file.name, it, file.length(), 2, file.path, false) }
                }
                // The total is the sum of file lengths in bytes; for example, files of 1,000 and
                // 2,500 bytes give 3,500.
                group.total = largeFiles.sumOf { it.length() }
                fragment.totalSize += group.total
                fragment.activity?.runOnUiThread(ShowGroupTask(fragment, group, 3))
            }
        }
        // Set only after the IO block returns, so it follows every stage's addition to totalSize.
        fragment.sizeReady = true
        JunkFileFragment.launchScan(fragment)
    }
}
