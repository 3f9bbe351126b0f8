/*
 * processInBackground keeps the application context and starts a new thread on every call. Each
 * thread hands a copy of the task list, along with this object, to ObsoleteTaskKiller, so
 * forceStopApp calls use the stored context. newInstance and create build the same
 * AskPermissionDialog with its action and listener set.
 */
package app.support

import android.app.ActivityManager
import android.content.Context
import com.calvetec.saver.controller.model.TaskInfo

/**
 * The background task killer of the boost screens (stops the checked tasks through ActivityManager,
 * off the caller's thread), and the factory of the permission rationale dialog.
 */
class CacheCleanDialog {
    private var context: Context? = null

    /** Stops the checked tasks of taskList; fromSelection also force-stops each one. */
    fun processInBackground(context: Context?, taskList: List<TaskInfo>, fromSelection: Boolean) {
        // A null context returns before anything is stored or started.
        val ctx = context?.applicationContext ?: return
        this.context = ctx
        // The list is copied so that later changes to the caller's list never reach the running
        // thread.
        val tasks = ArrayList(taskList)
        Thread { ObsoleteTaskKiller(ctx, tasks, fromSelection, this).killTasks() }.start()
    }

    /** ActivityManager.forceStopPackage is hidden; where the caller may not use it, nothing happens. */
    fun forceStopApp(packageName: String) {
        // Returns at once until processInBackground has stored a context.
        val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return
        try {
            am.javaClass.getMethod("forceStopPackage", String::class.java).invoke(am, packageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun newInstance(action: String, listener: DialogCallback?): AskPermissionDialog {
        val dialog = AskPermissionDialog()
        dialog.action = action
        dialog.listener = listener
        return dialog
    }

    fun create(action: String, listener: DialogCallback?): AskPermissionDialog = newInstance(action, listener)
}
