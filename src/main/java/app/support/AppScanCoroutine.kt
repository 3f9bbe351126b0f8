package app.support

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build
import com.calvetec.saver.controller.model.TaskInfo
import java.io.File
import java.lang.reflect.Method
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body that scans launcher apps for the fragment, holding the fragment, a shared status
 * holder, the scan start time, callbacks, a size format string and two optional ways to query app
 * storage.
 */
class AppScanCoroutine(
    val `this$0`: PhoneBoostFragment,
    val `$statusRef`: SerializableValue,
    val `$start`: Long,
    val `$getAppAction`: UnaryFunction?,
    val `$memorySizeAction`: UnaryFunction?,
    val `$formatFileSize`: String?,
    val `$storageStatsManager`: Any?,
    val `$queryStatsMethod`: Method?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds one TaskInfo per sampled launcher app, then publishes the list to the fragment. The
     * scan takes at least five seconds from the start time, and the UI update at the end runs on
     * the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<TaskInfo>()
        val intent = Intent("android.intent.action.MAIN", null)
        intent.addCategory("android.intent.category.LAUNCHER")

        var appList: MutableList<ResolveInfo>? = null
        // Any failure here, or a missing context, leaves appList null, so the count becomes 0 and
        // the loop does nothing.
        try {
            val context = `this$0`.context
            val pm = context?.packageManager
            appList = pm?.queryIntentActivities(intent, 0)
        } catch (ignored: Exception) {
        }

        // how many launcher apps are shown as scanned
        val count = IntHolder()
        var size = appList?.size ?: 0
        count.value = size
        // Caps how many apps are scanned. With 20 apps it picks a random count from 10 to 19,
        // since the upper bound is exclusive. With 60 apps it picks from 15 to 29. Counts up to
        // 10, and from 31 to 49, are kept as they are.
        if (size in 11..30) {
            size = Random.nextInt(10, size)
        } else if (size >= 50) {
            size = Random.nextInt(15, 30)
        }
        count.value = size

        val coolerValue = TemperatureInfo()
        // In cooler mode a temperature is read on the main thread and kept as a float. In other
        // modes the memory callback runs with the count instead.
        if (`this$0`.boostType == CleanFeature.CPU_COOLER) {
            coolerValue.value =
                (withContext(Dispatchers.Main) { ThermalTempReader(`$getAppAction`, null).invokeSuspend(Unit) } as Number).toFloat()
        } else {
            withContext(Dispatchers.Main) { IntCallbackCoroutine(`$memorySizeAction`, count, null).invokeSuspend(Unit) }
        }

        // Shuffling means the first count entries are a random subset of the apps.
        appList?.shuffle()

        appList?.forEachIndexed { idx, resolveInfo ->
            if (idx >= count.value) return@forEachIndexed
            val appInfo = resolveInfo.activityInfo?.applicationInfo
            if (appInfo?.packageName == null) return@forEachIndexed
            if (appInfo.packageName == `this$0`.context?.packageName) return@forEachIndexed

            val task = try {
                val newTask = TaskInfo(`this$0`.context, appInfo)
                val ctx = `this$0`.context
                if (ctx != null) {
                    val prefsHolder = PrefsHolder.getPrefs(null)
                    val prefs = prefsHolder.getPreferences()
                    // When a whitelist key exists, apps in the ignored list start unchecked and
                    // all others start checked. With no context the checked state is left as
                    // TaskInfo sets it.
                    if (prefs != null && prefs.contains("whitelist")) {
                        val whitelist = prefsHolder.getIgnoredApps().map { it.packageName }
                        newTask.setChecked(!whitelist.contains(appInfo.packageName))
                    } else {
                        newTask.setChecked(true)
                    }
                }
                newTask
            } catch (e: Exception) {
                return@forEachIndexed
            }

            try {
                val sizeResult = runCatching {
                    // On API levels above 26, the size is app bytes plus cache bytes. For example,
                    // 10 MB plus 2 MB gives 12 MB. A null storage UUID gives 0. The reflective
                    // path passes the task to a callback object instead.
                    if (Build.VERSION.SDK_INT > 26 && `$storageStatsManager` != null) {
                        val storageUuid = appInfo.storageUuid
                        val stats: StorageStats? = if (storageUuid != null) {
                            (`$storageStatsManager` as? StorageStatsManager)?.queryStatsForUid(storageUuid, appInfo.uid)
                        } else {
                            null
                        }
                        task.setAppSize((stats?.appBytes ?: 0L) + (stats?.cacheBytes ?: 0L))
                        Unit
                    } else if (`$queryStatsMethod` != null) {
                        val pm = `this$0`.context?.packageManager
                        `$queryStatsMethod`.invoke(pm, appInfo.packageName, AppSizeCallback(task))
                    } else {
                        null
                    }
                }
                // fall back to the size of the installed package file
                if (sizeResult.exceptionOrNull() != null) {
                    runCatching {
                        task.setAppSize(File(appInfo.publicSourceDir).length())
                    }
                }

                // Adds the app icon to the radar view. Icon or binding failures are ignored.
                runCatching {
                    val drawable = appInfo.loadIcon(`this$0`.context?.packageManager)
                    `this$0`.binding?.radarScan?.addBlip(drawable)
                    `this$0`.binding?.radarScan?.setSearching(true)
                }

                // If the package manager is null, the label is null and becomes the text "null".
                val label = `this$0`.context?.packageManager?.let { appInfo.loadLabel(it).toString() }
                task.setTitle(label.toString())
                task.setFormatDesString(`$formatFileSize`)
                task.setLastTimeUsed("")
                task.setTotalTime("")
                list.add(task)
            } catch (e: Exception) {
            }
        }

        // When an ad can be shown, the method returns here and taskList is left unchanged.
        if (`this$0`.canShowAd) {
            return
        }

        val sortedList = list.sortedWith(ItemComparator.BY_TITLE_B)

        `$statusRef`.value = DelayHelper().delay(0L)
        // only the cast of the stored value is evaluated here
        ((`$statusRef`.value as Pair<*, *>).second as Number).toFloat()

        // Clearing before adding makes the sorted scan replace the earlier contents.
        `this$0`.taskList.clear()
        `this$0`.taskList.addAll(sortedList)

        val elapsed = System.currentTimeMillis() - `$start`
        // If the scan started 1200 ms ago, the code waits 3800 ms. If more than 5000 ms have
        // passed, it does not wait.
        val remainingDelay = 5000L - elapsed

        if (remainingDelay > 0L) {
            withContext(Dispatchers.Default) { SleepCoroutine2(remainingDelay, null).invokeSuspend(Unit) }
        }

        val adapter = `this$0`.adapter
        if (adapter != null) {
            // The adapter's total is the sum of all task sizes.
            var totalSize = 0L
            for (info in `this$0`.taskList) {
                totalSize += info.getAppSize()
            }
            adapter.totalSize = totalSize
        }

        // Resets every checked flag from isCleanable, replacing the state chosen during the scan.
        for (info in `this$0`.taskList) {
            info.setChecked(PrefsHolder.getPrefs(null).isCleanable(info.packageName))
        }

        // The final status update runs on the main thread, using the cooler value and the count.
        withContext(Dispatchers.Main) { BoostStatusUpdater(`this$0`, `$statusRef`, coolerValue, count, null).invokeSuspend(Unit) }
    }
}
