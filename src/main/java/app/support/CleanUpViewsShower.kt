/*
 * Shows the finished clean-up: after a background pause the done container and animation appear,
 * and after a second pause the junk-files result is shown.
 */
package app.support

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showCleanUpViews(fragment: CleanUpFragment) {
    withContext(Dispatchers.Default) {
        SleepCoroutine4(null).invokeSuspend(Unit)
    }

    fragment.binding?.fmCleanUpDoneContainer?.visibility = View.VISIBLE

    fragment.binding?.fmCleanUpLottieDone?.visibility = View.VISIBLE

    fragment.binding?.fmCleanUpLottieDone?.playAnimation()


    withContext(Dispatchers.Default) {
        SleepCoroutine5(null).invokeSuspend(Unit)
    }

    // The fragment may have detached during the pauses, so without a context the result step is
    // skipped.
    if (fragment.context == null) return

    fragment.showResultAds(CleanFeature.JUNK_FILES, true, "")
}
