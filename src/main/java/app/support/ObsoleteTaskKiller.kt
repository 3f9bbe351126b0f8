package app.support

import android.app.ActivityManager
import android.content.Context
import com.calvetec.saver.controller.model.TaskInfo
import com.calvetec.saver.ui.listAppSelect.AppSelectDto

class ObsoleteTaskKiller(
    private val context: Context,
    private val tasks: List<TaskInfo>,
    private val clearLockAfterKill: Boolean,
    private val lockStore: CacheCleanDialog
) {
    fun killTasks() {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var filtered: List<TaskInfo> = tasks

        val collected = ArrayList<TaskInfo>()
        val exceptions: ArrayList<AppSelectDto> = PrefsHolder.getPrefs(null).getWhitelistApps()
        // Filtering is skipped when either list is empty; then every task passed in stays a
        // candidate.
        if (filtered.isNotEmpty() && exceptions.isNotEmpty()) {
            for (taskInfo in filtered) {
                var isException = false
                for (appDto in exceptions) {
                    // A task is excluded when its package name matches any whitelist entry.
                    if (taskInfo.packageName == appDto.packageName) {
                        isException = true
                        break
                    }
                }
                if (!isException) collected.add(taskInfo)
            }
            filtered = collected
        }

        for (task in filtered) {
            // Only checked tasks are killed.
            if (task.isChecked) {
                val pkg = task.appinfo?.packageName
                am.killBackgroundProcesses(pkg)
                // The lock store is told to stop the app only when the app info carries a package
                // name.
                if (clearLockAfterKill) {
                    val p = task.appinfo?.packageName
                    if (p != null) lockStore.forceStopApp(p)
                }
            }
        }
    }
}
