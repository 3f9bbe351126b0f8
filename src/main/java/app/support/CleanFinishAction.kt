/*
 * Callback whose kind picks a clean-up screen step: 1 goes back, 2 hides the gap view and 3 asks
 * the fragment to handle back. Kind 0 records the finish time, stops the radar and launches
 * CleanUpResultTask on the main thread. Any other kind launches the same task but records the time
 * only when the fragment needs no scan.
 */
package app.support

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CleanFinishAction(
    val fragment: CleanUpFragment,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            PrefsHolder.getPrefs(null)
                .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
            fragment.binding?.finishRadar?.running = false
            // The done animation and the result screen follow once the clean has finished.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                CleanUpResultTask(fragment)()
            }
        }
        1 -> {
            fragment.activity?.onBackPressed()
            Unit
        }
        2 -> {

            fragment.binding?.gap?.visibility = View.GONE
            Unit
        }
        3 -> {

            fragment.shouldHandleBack()
            Unit
        }
        else -> {
            if (!fragment.needsScan) {
                PrefsHolder.getPrefs(null)
                    .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
            }
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                CleanUpResultTask(fragment)()
            }
        }
    }
}
