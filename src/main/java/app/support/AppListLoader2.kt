/*
 * Builds the app picker's list for AppSelectFragment by querying every launcher activity,
 * filtering by the fragment's isIgnoreMode flag and sorting by title. It then flags entries whose
 * package also appears in appList and re-sorts them with ItemComparator.BY_CHECKED. The fragment's
 * taskList is cleared and refilled in place, and the result goes to the fragment's list-taking
 * loadAppList overload on the main thread.
 */
package app.support

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.calvetec.saver.controller.model.TaskInfo
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the launcher apps (only games in boost mode, otherwise only non-system apps),
 * marks the ones already selected and hands the list over on the main thread.
 */
suspend fun AppSelectFragment.loadAppList() {
    // With no context the loaded list is empty, so taskList ends up cleared.
    val loadedAppList: MutableList<TaskInfo> = getContext()?.let { context ->
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val apps = context.packageManager.queryIntentActivities(mainIntent, 0)
        // Null results are dropped, and a package with several launcher activities gives one entry
        // per activity.
        apps.mapNotNullTo(ArrayList()) { app ->
            try {
                if (context.packageName != app.activityInfo.packageName) {
                    val appInfo = context.packageManager
                        .getApplicationInfo_shadow(app.activityInfo.packageName, 0)
                    if (!isIgnoreMode) {
                        if (appInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0)
                            TaskInfo(context, appInfo) else null
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (appInfo.category == ApplicationInfo.CATEGORY_GAME
                            || appInfo.flags and ApplicationInfo.FLAG_IS_GAME == 1 shl 25
                        )
                            TaskInfo(context, appInfo) else null
                    } else {
                        if (appInfo.flags and ApplicationInfo.FLAG_IS_GAME == 1 shl 25)
                            TaskInfo(context, appInfo) else null
                    }
                } else null
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
        }.also {
            it.sortWith(ItemComparator.BY_TITLE_IGNORE_CASE)
        }.toMutableList()
    } ?: mutableListOf()

    /**************
     * process task list
     */
    taskList.clear()
    taskList.addAll(loadedAppList)
    if (!appList.isNullOrEmpty()) {
        // Stops at the first match, so duplicate entries in appList change nothing.
        taskList.forEach { taskInfo ->
            for (appbody in appList!!) {
                if (taskInfo.packageName == appbody.packageName) {
                    taskInfo.checked = true
                    break
                }
            }
        }
        // The sort is stable, so the earlier title order holds between entries the comparator
        // ranks equal.
        taskList.sortWith(ItemComparator.BY_CHECKED)
    }

    withContext(Dispatchers.Main){
        loadAppList(taskList)
    }
}

/** Resolves the application info through Shadow's redirect, using this plugin's class loader. */
@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getApplicationInfo_shadow(packageName: String, flags: Int): ApplicationInfo =
    PackageManagerInvokeRedirect.getApplicationInfo(AppSelectFragment::class.java.classLoader, packageName, flags)
