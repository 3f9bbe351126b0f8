/*
 * Shows the outcome of a junk scan on a JunkFileFragment. When totalSize is zero and there are no
 * groups, it stores the current time, shows screen ads and hides the list views on a blue
 * background. Otherwise it waits for DelayTask off the main thread, fades in the list, shows the
 * clean-up button and posts expansion of the first group. Both paths then hide the loading views,
 * show or hide contentRam and banner by group count, fade in the summary views and set sizeReady.
 * View calls after withContext run back on the caller's dispatcher, which for views must be the
 * main thread.
 */
package app.support

import android.view.View
import com.calvetec.saver.databinding.ActivityJunkfileBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun JunkFileFragment.showJunkResult() {
    // A detached fragment returns before any pref, ad or view work is done.
    if (activity == null) {
        return
    }
    updateSummary()
    // The nullable cast lets a missing binding turn every later view call into a no-op through
    // safe calls.
    var pressedState = binding as ActivityJunkfileBinding?
    if (totalSize == 0L && groups.size == 0) {
        // Records the time of this result only when nothing was found.
        PrefsHolder.getPrefs(null).putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
        showScreenAds(CleanFeature.JUNK_FILES, true, null, null, false, false, false, "first_result")
        pressedState?.recyclerView?.setVisibility(View.GONE)
        pressedState?.btnCleanUp?.setVisibility(View.GONE)
        pressedState?.tvNoJunk?.setVisibility(View.GONE)
        pressedState?.contentHeader?.setVisibility(View.GONE)
        pressedState?.itemFileCheck?.setVisibility(View.GONE)
        pressedState?.tvPkgName?.setVisibility(View.GONE)
        pressedState?.rootLayout?.setBackgroundColor(resolveColor(R.color.color_blue_base))
    } else {
        // DelayTask runs on Dispatchers.Default so its work stays off the calling thread; the
        // function resumes on the caller's dispatcher afterwards.
        withContext(Dispatchers.Default) { DelayTask().run() }
        // the binding is read again after the background work
        pressedState = binding as ActivityJunkfileBinding?
        YoYo.with(Techniques.FadeInUp).duration(2000L).playOn(pressedState?.recyclerView)
        pressedState?.tvNoJunk?.setVisibility(View.GONE)
        pressedState?.btnCleanUp?.setVisibility(View.VISIBLE)
        adapter?.notifyDataSetChanged()
        Analytics.tertiaryInstance.trackFlowApp(activity, Pair("action_name", "show_ads_clean"))
        try {
            // Posting defers the first group's expansion to a later pass of the UI queue; any
            // exception thrown while posting is discarded.
            pressedState?.recyclerView?.post(JunkViewUpdater(this, 0))
        } catch (ignored: Exception) {
        }
    }
    pressedState?.viewLoading?.setVisibility(View.GONE)
    pressedState?.avProgress?.pauseAnimation()
    pressedState?.avProgress?.setVisibility(View.INVISIBLE)
    // contentRam and banner are shown only when some group was found.
    if (groups.size > 0) {
        pressedState?.contentRam?.setVisibility(View.VISIBLE)
        pressedState?.banner?.setVisibility(View.VISIBLE)
    } else {
        pressedState?.contentRam?.setVisibility(View.GONE)
        pressedState?.banner?.setVisibility(View.GONE)
    }
    YoYo.with(Techniques.FadeIn).duration(1000L).playOn(pressedState?.tvTotalCache)
    YoYo.with(Techniques.FadeIn).duration(1000L).playOn(pressedState?.contentRam)
    YoYo.with(Techniques.FadeIn).duration(1000L).playOn(pressedState?.tvType)
    YoYo.with(Techniques.FadeIn).duration(1000L).playOn(pressedState?.banner)
    // sizeReady is set only at the end, after every view update in both branches.
    sizeReady = true
}
