/*
 * Reads Android usage statistics to count and list recently used, non-system apps, turning each
 * listed app into a TaskInfo for display. countForegroundApps and getRecentlyUsedApps both query
 * UsageStatsManager through the application context from MyBatteryApp.crashReporter. Both resolve
 * each package through the companion lookups, drop packages matched by PermissionUtils.contains,
 * and keep apps with about a second or more in the foreground. getRecentlyUsedApps also sends each
 * kept title to the listener and fills readable last-used and total-time text using
 * formatDuration. When nothing qualifies, it falls back to launcher apps, capped at 20.
 */
package app.support

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.controller.model.TaskInfo
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

class RecentAppScanner(val listener: StringCallback?) {

    /**
     * Splits a millisecond span into days, hours, minutes and seconds by subtracting each larger
     * unit before converting the remainder. Zero days, hours or minutes are left out, but seconds
     * are always appended. For example, 90061000 ms gives 1 of each unit, while 5000 ms gives only
     * "5" plus the second label.
     */
    fun formatDuration(context: Context, timeMs: Long): String {
        val days = TimeUnit.MILLISECONDS.toDays(timeMs)
        val timeHour = timeMs - TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(timeHour)
        val timeMinute =
            timeHour - TimeUnit.HOURS.toMillis(hours)
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(timeMinute)
        val timeSecond =
            timeMinute - TimeUnit.MINUTES.toMillis(minutes)
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(timeSecond)
        // Unit labels come from string resources and become empty text if resources are
        // unavailable.
        val textHour = context.resources?.getString(R.string.text_hour, Locale.getDefault()) ?: ""
        val textMinute =
            context.resources?.getString(R.string.text_minute, Locale.getDefault()) ?: ""
        val textSecond =
            context.resources?.getString(R.string.text_second, Locale.getDefault()) ?: ""
        val textDay =
            context.resources?.getString(R.string.text_day, Locale.getDefault()) ?: ""
        val builder = StringBuilder()

        if (days > 0) {
            builder.append(days).append("$textDay ")
        }
        if (hours > 0) {
            builder.append(hours).append("$textHour ")
        }
        if (minutes > 0) {
            builder.append(minutes).append("$textMinute ")
        }
        val text = builder.append(seconds).append(textSecond)
            .toString()
        return text
    }


    /**
     * Counts distinct usage entries rather than distinct apps, so it returns a number and builds
     * no TaskInfo objects.
     */
    fun countForegroundApps(): Long {
        val context = MyBatteryApp.crashReporter.getAppContext()
        var count = 0L
        val mgm: UsageStatsManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mgm = (context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        } else {
            mgm = (context.getSystemService("usagestats") as UsageStatsManager)
        }
        val now = System.currentTimeMillis()
        // The window is two hours, 7,200,000 ms, which still fits in Int arithmetic before it is
        // widened to Long.
        val startTime = now - 1000 * 60 * 60 * 2
        val stats = mgm.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            startTime,
            now
        )
        val pm = context.packageManager
        // A null result from queryUsageStats is treated as an empty list, so the count is 0.
        for (n in stats ?: emptyList()) {
            try {
                val pn = n.packageName
                var packageInfo: PackageInfo? =
                    getPackageInfo_shadow(pm, pn, PackageManager.GET_ACTIVITIES)
                if (packageInfo == null) {
                    continue
                }
                val ai = getApplicationInfo_shadow(pm, packageInfo!!.packageName, 0)
                if (PermissionUtils.contains(packageInfo!!.packageName, context.packageName, false, 2)) {
                    continue
                }
                val flags: Int = ai.flags
                // Both preinstalled apps and updated system apps are excluded.
                val isSystemApp = ((flags and ApplicationInfo.FLAG_SYSTEM) != 0) ||
                        ((flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)
                if (isSystemApp) {
                    continue
                }
                // The threshold is inclusive, so exactly 1000 ms counts here, while
                // getRecentlyUsedApps needs more than 1000 ms.
                if (n.totalTimeInForeground >= TimeUnit.SECONDS.toMillis(1)) {
                    count++
                }
            } catch (e: Exception) {
                continue
            }
        }
        return count
    }

    /**
     * Builds TaskInfo entries from the last 20 hours of usage. Each entry's checked flag is
     * cleared for whitelisted packages.
     */
    fun getRecentlyUsedApps(ctx: Context?): List<TaskInfo> {
        val packageManager: PackageManager
        var list = mutableListOf<TaskInfo>()
        val context = MyBatteryApp.crashReporter.getAppContext()
        packageManager = context.packageManager
        val mgm: UsageStatsManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mgm = (context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        } else {
            mgm = (context.getSystemService("usagestats") as UsageStatsManager)
        }
        val now = System.currentTimeMillis()
        // 20 hours is 72,000,000 ms, still within Int range.
        val startTime = now - 1000 * 60 * 60 * 20
        val stats = mgm.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            startTime,
            now
        )
        for (n in stats) {
            // ctx is checked per entry, so a null ctx returns an empty list on the first stats
            // entry. With no stats, the scan falls through to the launcher fallback instead.
            if (ctx == null) {
                return emptyList()
            }
            try {
                var packageInfo: PackageInfo? =
                    getPackageInfo_shadow(packageManager, n.packageName, PackageManager.GET_ACTIVITIES)
                if (packageInfo == null) {
                    continue
                }
                val ai = getApplicationInfo_shadow(packageManager, packageInfo!!.packageName, 0)
                if (PermissionUtils.contains(packageInfo!!.packageName, context.packageName, false, 2)) {
                    continue
                }
                // Unlike countForegroundApps, user-app status is decided by AppHelper rather than
                // by reading flags here.
                if (!AppHelper.instance.isUserApp(ai)) {
                    continue
                }
                if (n.totalTimeInForeground > TimeUnit.SECONDS.toMillis(1)) {
                    val info = TaskInfo(context, ai)
                    info.checked = !AppHelper.instance.isWhitelisted(ai.packageName)
                    // Blocks the calling thread for 100 ms per listed app, so 20 apps add about
                    // two seconds. The caller must not be the main thread.
                    Thread.sleep(100)
                    listener?.accept(info.title)

                    val date = ctx.getString(R.string.text_last_time_used)
                    var strH = ""
                    val time = n.lastTimeUsed
                    try {
                        // "hh" is a 12-hour field with no AM/PM marker, so 14:05 prints as 02:05.
                        // On failure, strH stays empty and the label is still built.
                        strH = SimpleDateFormat(
                            "dd-MM-yyyy hh:mm:ss", Locale.US
                        ).format(Date(time))
                    } catch (e: Exception) {
                        ThrowableUtils.logException(e)
                    }
                    // The resource string is a format pattern that receives the formatted date.
                    val textDate = String.format(date, strH)
                    val totalLastTimeUsed =
                        ctx.resources.getString(R.string.text_total_last_time_used)
                    val totalTime = String.format(
                        totalLastTimeUsed,
                        formatDuration(context, n.totalTimeInForeground)
                    )

                    info.lastTimeUsed = textDate
                    info.totalTime = totalTime
                    list.add(info)
                }
            } catch (e: Exception) {
                continue
            }
        }

        // Before Android O, the list is rebuilt keyed by package name, so at most one TaskInfo per
        // package remains. The order then follows HashMap iteration rather than stats order.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val mmText = HashMap<String, TaskInfo>()
            for (mInfo in list) {
                // Only entries with a non-zero mem value take part in the larger-mem comparison.
                if (mInfo.mem != 0L) {
                    if (mmText.containsKey(mInfo.packageName)) {
                        val curTInfo = mmText.get(mInfo.packageName)
                        var mem = curTInfo?.mem ?: 0L
                        if (mem < mInfo.mem) {
                            mmText[mInfo.packageName] = mInfo
                        }
                    } else {
                        mmText[mInfo.packageName] = mInfo
                    }
                }
                mmText[mInfo.packageName] = mInfo
            }
            list = ArrayList(mmText.values)
        }

        // The fallback runs only when no usage entry survived, for example when usage access is
        // not granted or ctx was null.
        if (list.isEmpty()) {
            try {
                val mainIntent = Intent(Intent.ACTION_MAIN, null)
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                // Activities matching ACTION_MAIN with CATEGORY_LAUNCHER are the apps that appear
                // in the launcher.
                val resolveInfoList = context.packageManager.queryIntentActivities(mainIntent, 0)
                for (resolveInfo in resolveInfoList) {
                    try {
                        var propability = 20
                        val rand = Random().nextInt(propability)
                        if (rand > propability) {
                            continue
                        }
                        // Caps fallback entries at 20. Extra launcher activities are still
                        // iterated but add nothing.
                        if (list.size < 20) {
                            var info = TaskInfo(context, resolveInfo?.activityInfo?.applicationInfo)
                            info?.let {
                                var whiteList: MutableList<String>?
                                val preferences = PrefsHolder.getPrefs(null)
                                val hasWhiteList: Boolean
                                // True only when preferences exist and hold a "whitelist" key.
                                // Otherwise no package is treated as whitelisted.
                                hasWhiteList =
                                    preferences.getPreferences()?.let { if (it.contains("whitelist")) true else false }
                                        ?: false
                                if (hasWhiteList) {
                                    whiteList = preferences.getIgnoredApps().map { app -> app.packageName }.toMutableList()
                                } else {
                                    whiteList = null
                                }
                                // With no whitelist, contains is false, so every fallback app
                                // starts checked.
                                val contains = whiteList?.contains(it.packageName) ?: false
                                it.checked = !contains
                                try {
                                    Thread.sleep(100)
                                    listener?.accept(it.title)
                                    // Fallback entries have no usage data, so both time labels are
                                    // left blank.
                                    it.lastTimeUsed = ""
                                    it.totalTime = ""
                                    list.add(it)
                                } catch (e: Exception) {
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        }
        return list
    }

    companion object {
        // Package lookups routed through the plugin runtime
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getApplicationInfo_shadow(manager: PackageManager, packageName: String, flags: Int): ApplicationInfo {
            // Resolves through this class's class loader. NameNotFoundException propagates to the
            // scanners, whose catch blocks then skip the entry.
            return PackageManagerInvokeRedirect.getApplicationInfo(
                RecentAppScanner::class.java.classLoader, packageName, flags
            )
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getPackageInfo_shadow(manager: PackageManager, packageName: String, flags: Int): PackageInfo? {
            // Callers also treat a null result as "skip this package".
            return PackageManagerInvokeRedirect.getPackageInfo(
                RecentAppScanner::class.java.classLoader, packageName, flags
            )
        }
    }
}
