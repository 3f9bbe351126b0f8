/*
 * Finds launcher apps that may be cleaned and measures each one's cache, either building display
 * items or only summing bytes. loadCacheItems and sumCacheSize both use StorageStatsManager on
 * releases newer than Oreo. When that query throws, they walk the app's folder under shared
 * Android/data instead. On Oreo and older they call getPackageSizeInfo by reflection and wait on a
 * latch for its callback. loadCacheItems hands each size to addAppItem, which applies the shared
 * filters, updates totalCacheSize and notifies the listener; both scans block the calling thread.
 */
package app.support

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.os.Build
import android.os.Environment
import com.calvetec.saver.controller.model.ChildItem
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.CountDownLatch

class AppCacheScanner(val context: Context, val listener: CacheScanListener?) {
    /**
     * Running sum of every size addAppItem has accepted. Only addAppItem changes it, so it totals
     * the items added across all calls to loadCacheItems.
     */
    var totalCacheSize = 0L

    fun loadCacheItems(): ArrayList<ChildItem> {
        val packageManager = context.packageManager

        var method: Method? = null

        try {
            // Looked up on the runtime class of the PackageManager. When absent, method stays null
            // and the older-release branch below skips every app.
            method = packageManager.javaClass
                .getMethod("getPackageSizeInfo", String::class.java, IPackageStatsObserver::class.java)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        val intent = Intent(Intent.ACTION_MAIN, null)

        intent.addCategory(Intent.CATEGORY_LAUNCHER)

        // One ResolveInfo per launcher activity, so only apps with a launcher entry are scanned.
        val resolveInfo = context.packageManager.queryIntentActivities(intent, 0)
        var storageStatsManager: StorageStatsManager? = null

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            storageStatsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        }
        val childItems= ArrayList<ChildItem>()
        for (info in resolveInfo) {
            // Checked before any size query so non-cleanable apps are never measured; addAppItem
            // checks it again.
            if(!PrefsHolder.getPrefs(null).isCleanable(info.activityInfo.packageName)) continue

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                try {

                    // Only storageUuid and uid are used from this, to ask StorageStatsManager for
                    // the app's stats.
                    val applicationInfo = getApplicationInfo_shadow(context.packageManager,info.activityInfo.packageName, 0)

                    val storageStats = storageStatsManager?.queryStatsForUid(
                        applicationInfo.storageUuid,
                        applicationInfo.uid
                    )

                    val cacheSize = storageStats?.cacheBytes ?: 0L

                    addAppItem(childItems, cacheSize, info.activityInfo.packageName)
                }
                catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        val applicationInfo = getApplicationInfo_shadow(context.packageManager,info.activityInfo.packageName, 0)
                        // Fallback when the stats query throws: the app's folder
                        // Android/data/<package> on shared storage.
                        val file: String? = (Environment.getExternalStoragePublicDirectory("Android").path + "/data") + File.separator + applicationInfo.packageName
                        var size = 0L
                        // Sums length() of every entry the top-down walk yields, including the
                        // root folder and its subdirectories. A missing folder gives 0, which
                        // addAppItem then drops.
                        val fileTreeIterator = File(file).walk().iterator()
                        while (fileTreeIterator.hasNext()) {
                            size += fileTreeIterator.next().length()
                        }

                        addAppItem(childItems, size, info.activityInfo.packageName)
                    }catch (e: Exception) {
                    }

                }
            } else if (method != null) {
                try {
                    val latch = CountDownLatch(1)
                    // getPackageSizeInfo answers through a callback. The latch makes this loop
                    // wait for that answer before moving on to the next app.
                    method.invoke(
                        context.packageManager, info.activityInfo.packageName, object : IPackageStatsObserver.Stub() {

                            override fun onGetStatsCompleted(pStats: PackageStats, succeeded: Boolean) {
                                try {
                                    if (succeeded) {

                                        val cacheSize = pStats.cacheSize
                                        // The callback adds to childItems, and the loop cannot
                                        // continue until countDown below runs after this call.
                                        addAppItem(childItems, cacheSize, info.activityInfo.packageName)
                                    }
                                } finally {
                                    // In finally so the latch is released even if addAppItem
                                    // throws; otherwise await would block this loop for good.
                                    latch.countDown()
                                }
                            }
                        })
                    latch.await()
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag and leaves the loop, so the items gathered so
                    // far are still sorted and returned.
                    Thread.currentThread().interrupt()
                    break
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
            }
        }
        childItems.sortWith(ItemComparator.BY_CACHE_SIZE_DESC)
        // Only the first item after sorting is pre-checked; an empty list leaves nothing checked.
        childItems.firstOrNull()?.isCheck = true

        return childItems
    }

    /**
     * Same traversal as loadCacheItems but only sums bytes: it builds no items, calls no listener,
     * leaves totalCacheSize alone and does not skip this app's own package. An app counts only if
     * its cache exceeds 102400 bytes (100 KiB) and it is cleanable. For cleanable caches of 50000,
     * 200000 and 3000000 bytes the result is 3200000.
     */
    fun sumCacheSize(): Long {

        var cacheSize = 0L

        val packageManager = context.packageManager

        var method: Method? = null

        try {
            method = packageManager.javaClass
                .getMethod("getPackageSizeInfo", String::class.java, IPackageStatsObserver::class.java)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        val intent = Intent(Intent.ACTION_MAIN, null)

        intent.addCategory(Intent.CATEGORY_LAUNCHER)

        val resolveInfo = context.packageManager.queryIntentActivities(intent, 0)
        var storageStatsManager: StorageStatsManager? = null

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            storageStatsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        }
        for (info in resolveInfo) {

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                try {

                    val applicationInfo = getApplicationInfo_shadow(context.packageManager,info.activityInfo.packageName, 0)

                    val storageStats = storageStatsManager?.queryStatsForUid(
                        applicationInfo.storageUuid,
                        applicationInfo.uid
                    )

                    val size: Long = storageStats?.cacheBytes ?: 0L
                    if (size > 102400L && PrefsHolder.getPrefs(null).isCleanable(info.activityInfo.packageName)) {
                        cacheSize += size
                    }
                }
                catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        val applicationInfo = getApplicationInfo_shadow(context.packageManager,info.activityInfo.packageName, 0)
                        val file: String? = (Environment.getExternalStoragePublicDirectory("Android").path + "/data") + File.separator + applicationInfo.packageName
                        var size = 0L
                        try {
                            val fileTreeIterator = File(file).walk().iterator()
                            while (fileTreeIterator.hasNext()) {
                                size += fileTreeIterator.next().length()
                            }

                            if (size > 102400L) {
                                if (PrefsHolder.getPrefs(null).isCleanable(info.activityInfo.packageName)) {
                                    cacheSize += size
                                }

                            }
                        } catch (ex: Exception) {
                        }
                    }catch (e: Exception) {
                    }

                }
            } else if (method != null) {
                try {
                    val latch = CountDownLatch(1)
                    method.invoke(
                        context.packageManager, info.activityInfo.packageName, object : IPackageStatsObserver.Stub() {

                            override fun onGetStatsCompleted(pStats: PackageStats, succeeded: Boolean) {
                                try {
                                    if (succeeded) {

                                        val size: Long = pStats.cacheSize
                                        if (size > 102400L) {
                                            if (PrefsHolder.getPrefs(null).isCleanable(info.activityInfo.packageName)) {
                                                // Runs in the callback; the latch wait keeps the
                                                // next app from starting until this addition is
                                                // done.
                                                cacheSize += size
                                            }

                                        }

                                    }
                                } finally {
                                    latch.countDown()
                                }
                            }
                        })
                    latch.await()
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    break
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
            }
        }

        return cacheSize

    }

    /**
     * Adds an item only when size is over 102400 bytes, the package is cleanable and it is not
     * this app itself. For example, 60 MiB for another cleanable app is added with its last
     * constructor flag true, since that exceeds 50 MiB, while 80000 bytes is dropped. A package
     * that cannot be resolved is logged and skipped.
     */
    fun addAppItem(childItems: MutableList<ChildItem>, size: Long, packageName: String) {
        try {
            val packageManager = context.packageManager
            val applicationInfo = getApplicationInfo_shadow(packageManager, packageName, PackageManager.GET_META_DATA)

            if (size > 102400L) {
                if (PrefsHolder.getPrefs(null).isCleanable(packageName)) {
                    if(context.packageName!=packageName) {
                        totalCacheSize += size
                        val desc = packageManager.getApplicationLabel(applicationInfo).toString()
                        val icon = applicationInfo.loadIcon(packageManager)
                        childItems.add(ChildItem(packageName, desc, icon, size, 1, "", size > 50 * 1024L * 1024L))
                        // Pauses 150 ms for each added item before the listener hears of it, so
                        // ten qualifying apps add at least 1.5 s to a scan.
                        Thread.sleep(150L)
                        listener?.onPackageScanned(packageName)
                        listener?.onCacheSizeAdded(size)
                    }
                }

            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Ignores pm and resolves the package through PackageManagerInvokeRedirect with this
         * class's class loader. It is declared to throw NameNotFoundException when the package
         * cannot be found.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getApplicationInfo_shadow(
            pm: PackageManager,
            packageName: String?,
            flags: Int,
        ): ApplicationInfo {
            return PackageManagerInvokeRedirect.getApplicationInfo(AppCacheScanner::class.java.classLoader,packageName, flags)
        }
    }
}
