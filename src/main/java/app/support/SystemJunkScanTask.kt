/*
 * Scans app cache entries and, for the fragment's own package, runs one of two cache-size updaters
 * on the main thread. The choice depends on a one-minute window since the last recorded junk-clean
 * success and on whether prefs hold the package name. All cache items are then grouped under a
 * system-cache header, and the storage size is refreshed.
 */
package app.support

import com.calvetec.saver.controller.model.GroupItem
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CleanCacheAppsFragment.scanSystemJunk() {
    val scanner = activity?.let { AppCacheScanner(it, null) }
    val cacheItems = scanner?.loadCacheItems()
    cacheItems?.forEach { cacheItem ->
        if (cacheItem.packageName == packageName) {
            val cacheSize = cacheItem.cacheSize
            val cur = System.currentTimeMillis()
            val saved = PrefsHolder.getPrefs(null).getLong("KEY_LAST_JUNK_FILE_SUCCESS", 0L)
            // With the default saved value of 0, the elapsed time is large, so the else branch
            // runs. Within 60,000 ms of a saved time, a package key present in prefs yields size 0
            // and a new timestamp; otherwise the real size is passed.
            if (cur - saved < 1 * 60 * 1000) {
                if (PrefsHolder.getPrefs(null).contains(packageName)) {
                    withContext(Dispatchers.Main) { CacheSizeUpdater2(0L, this@scanSystemJunk, null).invokeSuspend(Unit) }
                    PrefsHolder.getPrefs(null).putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
                } else {
                    withContext(Dispatchers.Main) { CacheSizeUpdater(cacheSize, this@scanSystemJunk, null).invokeSuspend(Unit) }
                }
            } else {
                withContext(Dispatchers.Main) { CacheSizeUpdater2(cacheSize, this@scanSystemJunk, null).invokeSuspend(Unit) }
            }
        }
    }

    // cacheItems can only be non-null when scanner is, so the !! below cannot fail.
    if (cacheItems != null && cacheItems.isNotEmpty()) {
        GroupItem().apply {
            title = getResourceString(R.string.system_cache)
            total = scanner!!.totalCacheSize
            isCheck = true
            isExpand = true
            type = 1
            items = cacheItems
            this@scanSystemJunk.cacheItems.add(this)
            // Gathers, from every group in the fragment's list, the items whose package matches
            // this fragment's.
            fileItems.addAll(this@scanSystemJunk.cacheItems.flatMap { it.items }.filter { it.packageName == packageName })
        }
    }
    withContext(Dispatchers.Main) { StorageSizeUpdater(this@scanSystemJunk, null).invokeSuspend(Unit) }
}
