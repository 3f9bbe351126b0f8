/*
 * Fills the battery screen's three top-app slots from recently used apps. The list is loaded on
 * IO. Each of the first three entries then sets an icon through Glide and a usage-time text in its
 * own slot, and any later entries only advance the counter. Afterwards the loading spinner is
 * hidden, and the app-time frame is shown, or hidden when the list was empty.
 */
package app.support

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.calvetec.saver.controller.model.TaskInfo
import com.calvetec.saver.utils.customview.TextViewCustomMedium
import com.bumptech.glide.Glide
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun powerInfoTopAppsUpdate(fragment: BatteryInfoFragment) {
    var index = 0
    val logger = RecentAppScanner(null)
    val currentTimeMillis = System.currentTimeMillis()
    // Only the load runs on IO; the rest resumes on the caller's dispatcher, which has to be Main
    // because it touches views.
    val arrInfoApps: List<TaskInfo> = withContext(Dispatchers.IO) {
        RecentAppsLoader2(logger, fragment, currentTimeMillis).load()
    }
    for (i in arrInfoApps.indices) {
        // index counts the entries seen, starting at 1, so it picks slots 1 to 3; after the loop
        // it equals the list size, and zero means the list was empty.
        index += 1
        // Each entry has its own try, so a failed icon load or cast skips only that slot.
        try {
            val activity = fragment.activity
            // A fragment with no activity skips every entry, but the entries are still counted.
            if (activity != null) {
                val totalTime = arrInfoApps[i].totalTime
                if (index == 1) {
                    val context = fragment.context
                    if (context != null) {
                        val app = arrInfoApps[i].appinfo
                            ?.loadIcon(activity.packageManager)
                        Glide.with(context)
                            .load(app)
                            .into(fragment.findCachedViewById(R.id.powerInfo_imgApp1) as ImageView)
                    }
                    val txtTimeUseApp1 =
                        fragment.findCachedViewById(R.id.powerInfo_txtTimeUseApp1) as TextViewCustomMedium?
                    txtTimeUseApp1?.text = totalTime
                }
                if (index == 2) {
                    val app = arrInfoApps[i].appinfo
                        ?.loadIcon(activity.packageManager)
                    // Slot 2 binds Glide to the fragment rather than a context, so it is not gated
                    // on a non-null context.
                    Glide.with(fragment)
                        .load(app)
                        .into(fragment.findCachedViewById(R.id.powerInfo_imgApp2) as ImageView)
                    val txtTimeUseApp2 =
                        fragment.findCachedViewById(R.id.powerInfo_txtTimeUseApp2) as TextViewCustomMedium?
                    txtTimeUseApp2?.text = totalTime
                }
                if (index == 3) {
                    val context = fragment.context
                    if (context != null) {
                        val app = arrInfoApps[i].appinfo
                            ?.loadIcon(activity.packageManager)
                        Glide.with(context)
                            .load(app)
                            .into(fragment.findCachedViewById(R.id.powerInfo_imgApp3) as ImageView)
                    }
                    val txtTimeUseApp3 =
                        fragment.findCachedViewById(R.id.powerInfo_txtTimeUseApp3) as TextViewCustomMedium?
                    txtTimeUseApp3?.text = totalTime
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val lnFrameLoading = fragment.findCachedViewById(R.id.powerInfo_ln_frameLoading) as ProgressBar?
    lnFrameLoading?.visibility = View.GONE
    // An empty list hides the app-time frame and returns before the frame is shown.
    if (index == 0) {
        val lnFrameTimeApp = fragment.findCachedViewById(R.id.powerInfo_ln_frameTimeApp) as LinearLayout?
        lnFrameTimeApp?.visibility = View.GONE
        return
    }
    val lnFrameTimeApp = fragment.findCachedViewById(R.id.powerInfo_ln_frameTimeApp) as LinearLayout?
    lnFrameTimeApp?.visibility = View.VISIBLE
}
