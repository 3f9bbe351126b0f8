/*
 * Runs the battery optimize screen. setupUi fills the header, and setupData loads the banner ad
 * and reads whether the last optimize was recent. setupData then queues five LoadingStep runnables
 * on the root view, 0.7 s apart. Every step shares one IntHolder counter and one QuestionCallback
 * built on that recent flag. The flag travels through FlagHolder to showOptimizeResult, which
 * hands it on to OptimizeResultUpdater.
 */
package app.support

import android.view.ViewGroup
import com.calvetec.saver.databinding.FragmentBatteryOptimizeBinding
import com.calvetec.saver.utils.CommonAction
import com.huawei.jncell.jndcgj.R

/**
 * One-tap battery optimize: five checks (documents, system power, app risk, notification cache,
 * data breach) finish one after another, then the done animation and the result screen follow.
 * An optimize done within the last 30 minutes shows the plain result text.
 */
class BatteryOptimizeFragment : BaseBindingFragment<FragmentBatteryOptimizeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_battery_optimize

    override fun setupUi() {
        binding?.headerView?.setTitle(getResourceString(R.string.text_battery_optimization))
        // The back arrow runs NavigationAction kind 0, while the banner's failure path runs kind
        // 2.
        binding?.headerView?.setLeftAction(CommonAction(null, { NavigationAction(this, 0).invoke() }, 0), null)
    }

    override fun setupData() {
        activity?.let {
            AdsManager.instance.loadBanner(
                activity = it,
                container = binding?.adsBanner as? ViewGroup,
                screen = "battery_optimize",
                onFailed = { NavigationAction(this, 2).invoke() },
            )
        }
        // Gives 0 when the key was never written, so on a first optimize the difference below is
        // huge and the result is not recent.
        val lastOptimize = PrefsHolder.getPrefs(null).getLong("KEY_LAST_TIME_OPTIMIZE_BATTERY", 0L)
        // 30 minutes is 1,800,000 ms, so an optimize stored 10 minutes ago (600,000 ms earlier)
        // gives true, and one from 31 minutes ago gives false.
        val recent = FlagHolder(System.currentTimeMillis() - lastOptimize < 30 * 60 * 1000L)
        val loadingCount = IntHolder()
        val onLoadingDone = QuestionCallback(recent, this, 6)
        binding?.let { views ->
            for (step in 0..4) {
                // Step n is posted 700 * (n + 1) ms from now: 700, 1400, 2100, 2800 and 3500 ms.
                // With binding null, no step is queued and the callback never runs.
                views.root.postDelayed(LoadingStep(views, loadingCount, onLoadingDone, step), 700L * (step + 1))
            }
        }
    }

    override fun setupListeners() {
    }

    /** Back is ignored while the checks run; the screen closes through the header's back arrow. */
    override fun shouldHandleBack(): Boolean = true

    /** The checks are done: the done animation, then the result screen. */
    suspend fun showOptimizeResult(recent: FlagHolder) {
        // The recent flag is copied into a fresh BooleanHolder, so the updater never holds the
        // FlagHolder itself.
        OptimizeResultUpdater(this, BooleanHolder().also { it.flag = recent.checked }).update()
    }

    fun showOptimizeResult(feature: CleanFeature, showTitle: Boolean, text: String, secondText: String) {
        OpenResultAction(this, feature, showTitle, text, secondText, true, false, true, false).invoke()
    }

    companion object {
        fun newInstance() = BatteryOptimizeFragment()
    }
}
