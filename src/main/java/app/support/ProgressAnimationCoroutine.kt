/*
 * Runs the phone-boost finish animation of the power-saving fragment on its PowerScanView.
 * startProgressAnimation first hands the fragment's taskList to
 * CacheCleanDialog.processInBackground. Only when scanType is PHONE_BOOST does it go on: it
 * gathers the checked tasks, swaps the scanning animation for the done animation, and starts a
 * ValueAnimator whose updates go to ScanTextUpdater with the gathered rows. PowerScanEndListener
 * is attached to that animator and calls the finish lambda when it ends, and PowerScanAnimListener
 * reaches the same lambda from the done animation.
 */
package app.support

import android.animation.ValueAnimator
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.calvetec.saver.base.widget.PowerScanView
import com.calvetec.saver.controller.model.TaskInfo
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.ShadowActivity

suspend fun PowerSavingHomeFragment.startProgressAnimation(fromSelection: Boolean) {
    val cleanDialog = CacheCleanDialog()
    cleanDialog.processInBackground(activity, taskList, fromSelection)
    val updateIntervalMs = DelayHelper().delay(0L) as Pair<*, *>

    (updateIntervalMs.second as Number).toFloat()
    taskList.filter { it.isChecked }.size
    // Any other scan type stops after the background processing step and shows no animation.
    when (scanType) {
        CleanFeature.PHONE_BOOST -> {
            isLoading = true

            val memoryTasks = ArrayList<TaskInfo>()
            for (task in taskList) {
                getCachedView(R.id.power_Savingheader)
                // Null entries fail the == true test and are skipped along with the unchecked
                // ones.
                if (task?.isChecked == true) {
                    memoryTasks.add(task)
                }
            }
            // Without a scan view nothing more happens, and this function leaves isLoading set to
            // true.
            val scanView = getCachedView(R.id.powerScanView) as PowerScanView?
            if (scanView != null) {
                val onFinish = onFinish@{
                    if (fromSelection) return@onFinish
                }
                val tempTaskList = ArrayList(taskList)
                scanView.mainLayout.setBackgroundResource(R.drawable.bg_scan_gradient)
                scanView.visibility = View.VISIBLE
                val metrics = DisplayMetrics()
                (scanView.context as ShadowActivity).windowManager.defaultDisplay.getMetrics(metrics)
                val thirdOfScreen = metrics.heightPixels / 3
                val extraTasks = ArrayList<TaskInfo>()
                // with fewer than four tasks, the full task list is appended twice
                if (memoryTasks.size < 4) {
                    extraTasks.clear()
                    for (task in tempTaskList) {
                        extraTasks.add(task)
                    }
                    memoryTasks.addAll(extraTasks)
                    memoryTasks.addAll(extraTasks)
                }
                // tempTaskList is a copy of taskList, so the rows in memoryTasks are added to the
                // copy only.
                tempTaskList.addAll(memoryTasks)
                scanView.scanAnimation.visibility = View.INVISIBLE
                scanView.contentText.visibility = View.INVISIBLE
                scanView.scanAnimation.pauseAnimation()
                scanView.optimizeDoneAnimation.visibility = View.VISIBLE
                // The done animation plays only up to frame 70 rather than through its whole
                // length.
                scanView.optimizeDoneAnimation.setMaxFrame(70)
                scanView.optimizeDoneAnimation.playAnimation()
                scanView.doneText.visibility = View.GONE
                scanView.optimizeDoneAnimation.addAnimatorListener(PowerScanAnimListener(scanView, LaunchCallback { onFinish() }, 0))
                // There is one animator value per row. With 2 of 3 tasks checked, the padding
                // gives 2 + 3 + 3 = 8 rows, so the values run 0 to 7 over 8 × 300 = 2400 ms.
                val animator = ValueAnimator.ofInt(0, memoryTasks.size - 1)
                Log.d("startProgress", "startProgress: ls ${memoryTasks.size}")
                animator.duration = memoryTasks.size * 300L
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.addUpdateListener(ScanTextUpdater(scanView, memoryTasks))
                animator.addListener(PowerScanEndListener(scanView, onFinish, animator, 0))
                animator.start()
            }
        }

        else -> {}
    }
}

/** Ends the power scan's row animation: runs onFinish once the animator is done. */
class PowerScanEndListener(
    private val scanView: PowerScanView,
    private val onFinish: () -> Unit,
    private val animator: ValueAnimator,
    private val kind: Int
) : android.animation.AnimatorListenerAdapter() {
    /**
     * This also runs after a cancel, because ValueAnimator reports the end after a cancel.
     */
    override fun onAnimationEnd(animation: android.animation.Animator) {
        onFinish()
    }
}
