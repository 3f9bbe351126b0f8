package app.support

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showCleanUpViews(fragment: CleanUpFragment) {
    withContext(Dispatchers.Default) {
        SleepCoroutine4()
    }

    // The done views are shown only after the first delay.
    fragment.binding?.doneContainer?.visibility = View.VISIBLE

    fragment.binding?.lottieDone?.visibility = View.VISIBLE

    fragment.binding?.lottieDone?.playAnimation()


    withContext(Dispatchers.Default) {
        SleepCoroutine5()
    }

    // Stop if the fragment detached during the delay, so navigation is never attempted without a
    // context.
    if (fragment.context == null) return

    fragment.navigateToResult(
        cleanCategory = CleanFeature.JUNK_FILES,
        screenOrReward = true,
        fromWhere = "",
        keepStack = false,
        triggerContext = "first_result",
        pendingFlag = fragment.pendingFlag
    )
}
