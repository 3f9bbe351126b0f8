/*
 * Runs the finish sequence of the clean-up screen: a first suspend step on the Default dispatcher,
 * then the done container and its Lottie animation, a second suspend step, and finally the result
 * screen with ads. The UI step is skipped when there is no binding. The final step is skipped when
 * the fragment has no context after the second wait.
 */
package app.support

import android.view.View
import com.calvetec.saver.databinding.FragmentCleanUpBinding
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CleanUpResultTask(private val fragment: CleanUpFragment) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            SleepCoroutine4(null).invokeSuspend(Unit)
        }

        val localBinding = fragment.binding
        // A null binding only skips the done animation; the rest of the sequence still runs.
        if (localBinding != null) {
            localBinding.fmCleanUpDoneContainer.visibility = View.VISIBLE
            localBinding.fmCleanUpLottieDone.visibility = View.VISIBLE
            localBinding.fmCleanUpLottieDone.playAnimation()
        }

        withContext(Dispatchers.Default) {
            DelayCoroutine3(null).invokeSuspend(Unit)
        }

        // Checked after the second wait, since the fragment may have lost its context while
        // suspended.
        if (fragment.context == null) {
            return
        }

        // The second flag is true only when no scan is needed and itemList has entries. needsScan
        // also picks the last text between the two strings.
        fragment.showResultAds(
            CleanFeature.JUNK_FILES,
            !fragment.needsScan && fragment.itemList.isNotEmpty(),
            fragment.getResourceString(R.string.text_battery_optimize_result),
            fragment.getResourceString(
                if (fragment.needsScan) R.string.text_battery_optimize_result
                else R.string.text_current_extended_time
            ),
            false,
            false,
            false,
            isRemoveAdsWhenBack = false
        )
    }
}
