/*
 * Loads image and video data for the fragment's appType through MediaScanner, using ActionHolder
 * as the callback. It then measures free external storage and shows it on the main thread. Each
 * media load is skipped while the fragment has no activity.
 */
package app.support

import android.os.Environment
import android.os.StatFs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StorageScanTask(private val fragment: CleanCacheAppsFragment) {

    suspend operator fun invoke() {
        fragment.activity?.let {
            MediaScanner(it, fragment.appType, ActionHolder(fragment, 1) as ClosableHandle).loadImages()
        }

        fragment.activity?.let {
            MediaScanner(it, fragment.appType, ActionHolder(fragment, 1) as StorageCallback2).loadVideos()
        }

        // Calculate storage space
        val storageInfo = BatteryTimeHolder()
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        // Bytes are turned into whole MB by integer division, e.g. 1,000,000 blocks of 4096 bytes
        // gives 3906.
        storageInfo.value = availableBlocks * blockSize / 1048576

        // Update the UI on the main thread
        withContext(Dispatchers.Main) {
            fragment.binding?.cleanDataScreenAvailableSpace?.text = "${storageInfo.value} MB"
            StorageSizeUpdater(fragment, null).invokeSuspend(Unit)
        }
    }
}
