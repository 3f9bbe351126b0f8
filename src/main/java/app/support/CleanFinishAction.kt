package app.support

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs one of several finish-screen actions chosen by kind. Any kind other than 0 to 3 runs the
 * result-task branch.
 */
class CleanFinishAction(
    val fragment: CleanUpFragment,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Returns Any? because kind 0 and the default branch yield the launched Job, while the other
     * kinds yield Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            PrefsHolder.getPrefs(null)
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
            fragment.layout?.finishRadar?.running = false
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                val uiHandler = fragment.uiHandler
                // With no uiHandler, only the stored timestamp and the stopped radar take effect.
                if (uiHandler != null) {
                    uiHandler.post {
                        if (fragment.type == 4) {
                            fragment.eventToggle("CleanupBatteryPageAC")
                        }

                        fragment.isCleaningFinished = true

                        fragment.layout?.apply {
                            junkCleanedTv.visibility = View.INVISIBLE
                            junkCleanedTvSummary.visibility = View.INVISIBLE
                            cleaningStatus.visibility = View.INVISIBLE
                            finishRadar.spin()

                            val handler = Handler(Looper.getMainLooper())

                            // Both delays count from the same moment. The radar replaces the arc
                            // at 2 s, and the finish content appears 2 s later, at 4 s.
                            handler.postDelayed({
                                cleanArc.visibility = View.INVISIBLE
                                finishRadar.visibility = View.VISIBLE
                            }, 2000)

                            handler.postDelayed({

                                bottomContentA.visibility = View.VISIBLE
                                fragment.animFinish("anim-finish-splash70")
                                junkCleanedIcon.setImageResource(R.drawable.ic_file_doce)
                                // The rating screen is offered only when rating is enabled and has
                                // not yet been given.
                                if (AppConfigService.getInstance()
                                        .isRateEnable && !AppConfigService.getInstance().isRated
                                ) {
                                    fragment.stateMachine.navigate(Screen.RATE)
                                }
                                if (fragment.type == 0) {
                                    fragment.mAdHelper.setFbDonefrom("save_battery_finish_screen")
                                }
                            }, 4000)
                        }
                    }
                }
            }
        }
        1 -> {
            fragment.activity?.onBackPressed()
            Unit
        }
        2 -> {

            fragment.layout?.adsBanner?.visibility = View.GONE
            Unit
        }
        3 -> {

            fragment.shouldHandleBack()
            Unit
        }
        else -> {
            // The success time is stored only when no rescan is pending.
            if (!fragment.needsScan) {
                PrefsHolder.getPrefs(null)
                    .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
            }
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                CleanResultTask(fragment)
            }
        }
    }
}
