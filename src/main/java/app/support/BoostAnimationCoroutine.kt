/*
 * Waits 2 s off the main thread, then shows the services table and plays the completion animation.
 * After another 0.8 s it shows the result ads, but only if the fragment is still attached.
 */
package app.support

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun PhoneBoostFragment.runBoostAnimation(
    title: SerializableValue,
    value: SerializableValue
) {
    withContext(Dispatchers.Default) { delay(2000) }
    binding?.fgTableServices?.visibility = View.VISIBLE
    binding?.ivCompleted?.run {
        visibility = View.VISIBLE
        playAnimation()
    }
    withContext(Dispatchers.Default) { delay(800) }
    if (context == null) return
    showResultAds(boostType, false, title.value as? String, value.value as? String)
}
