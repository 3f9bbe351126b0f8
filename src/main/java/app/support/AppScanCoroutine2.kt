/*
 * Scans the apps that have a launcher activity, one at a time on the calling thread, and reports
 * progress for each. For each app it resolves the ApplicationInfo through the companion's redirect
 * helper and skips apps the view model reports as store versions. For the rest it builds a
 * TaskInfo holding the app's dangerous permissions and, when the APK path matches a known
 * signature, a virus name. Scanned tasks are appended to the list shared through taskList. After
 * every app, scanned or not, the listener receives the package name, a percentage string and the
 * two result strings.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.calvetec.saver.controller.model.TaskInfo
import com.calvetec.saver.viewmodel.SecurityViewModel
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect
import kotlin.jvm.internal.Ref

class AppScanCoroutine2(
    private val context: Context,
    private val viewModel: SecurityViewModel,
    private val taskList: Ref.ObjectRef<ArrayList<TaskInfo>>,
    private val delayMillis: Long,
    private val progressListener: ScanProgressListener
) {
    fun run() {
        val mainIntent = Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }

        val packageManager = context.packageManager
        // An empty result means the loop never runs, so the listener is never called and no 100 is
        // sent.
        val runningApps = packageManager.queryIntentActivities(
            mainIntent,
            0
        )

        for (index in runningApps.indices) {
            val resolveInfo = runningApps[index]
            var virusData = ""
            var permissionCount = ""
            var task: TaskInfo? = null

            // The pause between apps is skipped when scanning this app failed
            var shouldSleep = true

            try {
                val appInfo = getApplicationInfo_shadow(
                    context.packageManager,
                    resolveInfo.activityInfo.packageName,
                    0
                )

                if (!viewModel.isStoreVersion(
                        context,
                        resolveInfo.activityInfo.packageName
                    )
                ) {
                    task = TaskInfo(context, appInfo)

                    try {
                        task.lstPermissionDangerous =
                            viewModel.getListPermissionDangerous(context, task.packageName)

                        // A signature id of zero, or a missing data helper, counts as no match and
                        // leaves virusName unset.
                        val size = viewModel.mDataHelper?.findVirusSignatureId(appInfo.sourceDir) ?: 0
                        if (size > 0) {
                            task.virusName = viewModel.mDataHelper?.findVirusName(size).toString()
                        }

                        // The task is added only after both lookups succeed; a failure above
                        // leaves it out of the list, though its partial fields are still reported
                        // below.
                        taskList.element.add(task)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        shouldSleep = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                shouldSleep = false
            }

            // Blocks the calling thread; store-version apps still get the pause because they never
            // clear the flag.
            if (shouldSleep) {
                try {
                    if (delayMillis > 0) {
                        Thread.sleep(delayMillis)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val progress = index / runningApps.size.toFloat()
            task?.let {
                virusData = it.virusName ?: ""
                permissionCount = it.lstPermissionDangerous?.size?.toString() ?: ""
            }
            // The last entry always reads 100, while the others use the fraction at the start of
            // the item, so with four apps the texts are 0.0, 25.0, 50.0 and 100.
            val progressText = if (index == runningApps.size - 1) {
                "100"
            } else {
                (progress * 100).toString()
            }
            progressListener.onProgress(
                resolveInfo.activityInfo.packageName,
                progressText,
                virusData,
                permissionCount
            )
        }
    }
    companion object {
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getApplicationInfo_shadow(
            packageManager: PackageManager,
            packageName: String?,
            flags: Int
        ): ApplicationInfo {
            // Resolves through the redirect using this class's class loader and casts the result;
            // a failed lookup or cast is caught by the outer handler in run.
            return PackageManagerInvokeRedirect.getApplicationInfo(
                AppScanCoroutine2::class.java.classLoader,
                packageName,
                flags
            ) as ApplicationInfo
        }

    }
}
