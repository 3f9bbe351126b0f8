/*
 * Builds a list of at most three recently used apps from usage statistics and passes each accepted
 * app's title to the scanner's listener. Below Android 8.0 (API 26) the list is collapsed to one
 * entry per package. If nothing is found it falls back to launcher apps. The call blocks its
 * thread with sleeps, so it finishes about 3.5 seconds after startTime unless more than three
 * seconds have already passed.
 */
package app.support

import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.controller.model.TaskInfo
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect
import java.util.concurrent.TimeUnit

class RecentAppsLoader2(private val scanner: RecentAppScanner, private val fragment: BatteryInfoFragment, private val startTime: Long) {

    fun load(): List<TaskInfo> {
        val activity = fragment.activity
        val context = MyBatteryApp.crashReporter.getAppContext()
        val packageManager = context.packageManager
        var scanResults = ArrayList<TaskInfo>()

        val statsManager = if (Build.VERSION.SDK_INT >= 22) {
            context.getSystemService("usagestats") as UsageStatsManager
        } else {
            context.getSystemService("usagestats") as UsageStatsManager
        }
        
        val currentTime = System.currentTimeMillis()
        // Uses interval type 0 (INTERVAL_DAILY) over a window running from 7,200,000 ms (two
        // hours) ago to now.
        val usageStatsList = statsManager.queryUsageStats(0, currentTime - 7200000, currentTime)
        
        var finalResults: List<TaskInfo> = scanResults
        
        // Sorting matters because the loop keeps only the first three accepted entries.
        if (usageStatsList.size > 1) {
            usageStatsList.sortWith(SortComparator2(4))
        }

        var currentActivity: FragmentActivity? = activity
        var shouldReturn = false
        
        for (usageStats in usageStatsList) {
            // The activity is read once before the loop, so a null activity stops at the first
            // entry and empties the result. The timing pad at the end still applies.
            if (currentActivity == null) {
                shouldReturn = true
                finalResults = emptyList()
                break
            }
            
            // A failure for one package, such as a lookup throwing NameNotFoundException, skips
            // only that package.
            try {
                if (scanResults.size >= 3) {
                    break
                }
                
                val packageName = usageStats.packageName
                val packageInfo = Companion.getPackageInfo_shadow(packageManager, packageName, PackageManager.GET_ACTIVITIES)
                
                if (packageInfo != null) {
                    val applicationInfo = Companion.getApplicationInfo_shadow(packageManager, packageInfo.packageName, 0)
                    
                    // Drops any package whose name contains this app's package name, not just an
                    // exact match.
                    if (!packageInfo.packageName.contains(context.packageName)) {
                        if (AppHelper.instance.isUserApp(applicationInfo)) {
                            // Requires more than one second in the foreground. For example, 800 ms
                            // is dropped and 1,500 ms is kept.
                            if (usageStats.totalTimeInForeground > TimeUnit.SECONDS.toMillis(1L)) {
                                val taskInfo = TaskInfo(context, applicationInfo)
                                val isWhitelisted = AppHelper.instance.isWhitelisted(packageInfo.packageName)
                                // Whitelisted apps are added unchecked and all others checked.
                                taskInfo.setChecked(!isWhitelisted)
                                
                                // Each accepted app pauses 100 ms before its title is reported, so
                                // three apps add about 300 ms.
                                Thread.sleep(100L)
                                
                                val listener = scanner.listener
                                listener?.accept(taskInfo.title)
                                
                                val formattedTime = String.format("%s", scanner.formatDuration(context, usageStats.totalTimeInForeground))
                                taskInfo.setTotalTime(formattedTime)
                                
                                scanResults.add(taskInfo)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // ignored
            }
        }
        
        // Collapses entries into one per package name. The new order follows HashMap iteration,
        // not the sorted usage order.
        if (!shouldReturn && Build.VERSION.SDK_INT < 26) {
            val mergedResults = HashMap<String, TaskInfo>()
            
            for (taskInfo in scanResults) {
                if (taskInfo.mem != 0L) {
                    val existing = mergedResults[taskInfo.packageName]
                    if (existing != null) {
                        val mem1 = existing.mem
                        val mem2 = taskInfo.mem
                        val keepExisting = mem1 < mem2
                        if (keepExisting) {
                            mergedResults[taskInfo.packageName] = taskInfo
                        }
                    } else {
                        mergedResults[taskInfo.packageName] = taskInfo
                    }
                }
                mergedResults[taskInfo.packageName] = taskInfo
            }
            
            val values = mergedResults.values
            val temp = ArrayList(values)
            scanResults = temp
            finalResults = scanResults
        }
        
        // Fallback when no usage entry qualified: launcher activities are listed instead, still
        // capped at three.
        if (!shouldReturn && finalResults.isEmpty()) {
            try {
                val intent = Intent(Intent.ACTION_MAIN, null)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                
                val packageManager2 = context.packageManager
                val resolveInfos = packageManager2.queryIntentActivities(intent, 0)
                val iterator = resolveInfos.iterator()
                
                while (iterator.hasNext()) {
                    val resolveInfo = iterator.next()
                    try {
                        // Adds go to scanResults, which is the same list object finalResults
                        // refers to on both API paths, so the fallback entries are what gets
                        // returned.
                        if (scanResults.size >= 3) {
                            break
                        }
                        
                        val resolveInfo1 = resolveInfo
                        val activityInfo = resolveInfo1?.activityInfo
                        val appInfo = activityInfo?.applicationInfo
                        val taskInfo = TaskInfo(context, appInfo)
                        
                        val myPackageName = taskInfo.packageName
                        val prefsHolder = AppHelper.instance
                        val prefs = prefsHolder.getPrefs(null)
                        val sharedPrefs = prefs.settings
                        // The ignored-app list is read only when the settings contain a
                        // "whitelist" key. Otherwise every launcher app is added checked.
                        val hasWhitelist = sharedPrefs?.contains("whitelist") ?: false
                        var whitelistSet: List<String>? = null
                        
                        if (hasWhitelist) {
                            whitelistSet = prefs.getIgnoredApps().map { it.packageName }
                        }
                        
                        val isWhitelisted = whitelistSet != null && whitelistSet.contains(myPackageName)
                        taskInfo.setChecked(!isWhitelisted)
                        
                        try {
                            Thread.sleep(100L)
                            val listener = scanner.listener
                            listener?.accept(taskInfo.title)
                            // Launcher entries carry no usage data, so their time fields are set
                            // to empty strings.
                            taskInfo.setLastTimeUsed("")
                            taskInfo.setTotalTime("")
                            scanResults.add(taskInfo)
                        } catch (e: Exception) {
                            // ignored
                        }
                    } catch (e: Exception) {
                        // ignored
                    }
                }
            } catch (e: Exception) {
                // ignored
            }
        }
        
        val endTime = System.currentTimeMillis()
        val elapsedTime = endTime - startTime
        // Pads to 3,500 ms after startTime. For example, 1,000 ms elapsed sleeps 2,500 ms, 2,900
        // ms elapsed sleeps 600 ms, and 3,200 ms elapsed returns at once because it is over 3,000.
        val remainingTime = 3500 - elapsedTime
        
        return if (elapsedTime > 3000L) {
            finalResults
        } else {
            if (remainingTime > 0) {
                Thread.sleep(remainingTime)
            }
            finalResults
        }
    }

    companion object {
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getPackageInfo_shadow(packageManager: PackageManager, packageName: String, flags: Int): PackageInfo? {
            // Both lookups resolve through PackageManagerInvokeRedirect with this class's class
            // loader and may throw NameNotFoundException, which the callers above catch.
            return PackageManagerInvokeRedirect.getPackageInfo(RecentAppsLoader2::class.java.classLoader, packageName, flags)
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getApplicationInfo_shadow(packageManager: PackageManager, packageName: String, flags: Int): ApplicationInfo {
            return PackageManagerInvokeRedirect.getApplicationInfo(RecentAppsLoader2::class.java.classLoader, packageName, flags)
        }
    }
}
