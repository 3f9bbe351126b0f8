/*
 * Fetches recently used apps off the main thread, then either asks the fragment to scan again or
 * shows the apps, sorted, as a fully checked list. All state lives on the fragment: the loading
 * flag, the scan type and its start time, the task list, the adapter and cached views. For a phone
 * boost it also ends the scan view and starts a score update.
 */
package app.support

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.base.widget.PowerScanView
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanResultLoader(
    private val viewModel: PowerSavingHomeFragment
) {
    suspend operator fun invoke() {
        val scanner = RecentAppScanner(null)

        val tasks = withContext(Dispatchers.IO) {
            scanner.getRecentlyUsedApps(viewModel.context)
        }

        viewModel.isLoading = false

        // A null or empty result only triggers a new scan, and the list is left as it was.
        if (tasks.isNullOrEmpty()) {
            viewModel.requestScan()
        } else {
            val sortedTasks = tasks.sortedWith(ItemComparator.BY_TITLE_A)

            val levelPair = DelayHelper().delay(0L)

            when (viewModel.scanType) {
                CleanFeature.PHONE_BOOST -> {
                    // With 800 ms elapsed, 1200 ms remain, so dismissal is posted 2500 ms later;
                    // with 2500 ms elapsed, -500 remains and the view is dismissed at once.
                    // Posting needs a looper on the current thread.
                    val timeElapsed = System.currentTimeMillis() - viewModel.timestamp
                    val remainingTime = 2000 - timeElapsed
                    if (remainingTime > 0) {
                        Handler(Looper.myLooper()!!).postDelayed({
                            viewModel.dismissPowerScanView()
                        }, 2500)
                    } else {
                        val powerScanView =
                            viewModel.getCachedView(R.id.powerScanView) as PowerScanView?
                        powerScanView?.dismiss()
                    }
                }
                else -> {
                    // Do nothing
                }
            }

            when (viewModel.scanType) {
                CleanFeature.PHONE_BOOST -> {
                    // Loading is set again and completion cleared before the score update runs on
                    // the main dispatcher.
                    viewModel.isLoading = true
                    viewModel.tasksCompleted = false
                    viewModel.lifecycleScope.launch(Dispatchers.Main) {
                        powerSavingScoreUpdate(viewModel)
                    }
                }
                else -> {
                    // Do nothing
                }
            }

            (levelPair.second as Number).toFloat()

            // The contents are replaced in place, and then the adapter is told that everything
            // changed.
            viewModel.taskList.clear()
            viewModel.taskList.addAll(sortedTasks)

            viewModel.setAllChecked(true)
            (viewModel.getCachedView(R.id.cb_select_all) as AppCompatCheckBox?)?.isChecked = true
            viewModel.adapter?.notifyDataSetChanged()
        }
    }
}
