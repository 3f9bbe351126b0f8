/*
 * Runs one boost pass for PhoneBoostFragment. It hands the task list to CacheCleanDialog, then
 * counts an "i/total" label up from the Default dispatcher. After that it picks result texts by
 * boost type, pauses, and records the category as done in prefs. If the fragment still exists, it
 * starts BoostAnimationRunner on the main thread.
 */
package app.support

import androidx.lifecycle.lifecycleScope
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BoostTaskRunner(
    private val host: PhoneBoostFragment,
    private val total: Int,
    private val index: Int
) {
    suspend fun run() {
        host.binding?.desText?.text = "1/$total"

        val cacheCleanDialog = CacheCleanDialog()
        cacheCleanDialog.processInBackground(host.context, host.taskList, true)

        withContext(Dispatchers.Default) {
            updateBoostProgress(total, index, host)
        }

        // Boost type ordinals other than 1, 2 and 4 leave both strings empty, and
        // BoostAnimationRunner then receives blank texts.
        var title = ""
        var message = ""
        // Result texts are picked by the position of the boost type
        when (host.boostType.ordinal) {
            1 -> {
                title = host.getResourceString(R.string.text_cool_completed)
                message = host.getResourceString(R.string.text_cool_completed_done)
            }

            2 -> {
                title = host.getResourceString(R.string.text_cleared)
                message = host.getResourceString(R.string.text_cleared_done)
            }

            4 -> {
                title = host.getResourceString(R.string.optimized)
                message = host.getResourceString(R.string.text_cleared_done)
            }
        }

        withContext(Dispatchers.Default) {
            finishBoost()
        }

        // loaded and the prefs mark are set even when the fragment is destroyed; only the
        // animation launch is skipped then.
        host.loaded = true
        PrefsHolder.getPrefs(null).markCategoryDone(host.boostType)

        if (!host.destroyed) {
            host.lifecycleScope.launch(Dispatchers.Main) {
                BoostAnimationRunner(host, title, message).run()
            }
        }
    }

    // Counts the tasks up on screen, one every index ms.
    private suspend fun updateBoostProgress(total: Int, index: Int, host: PhoneBoostFragment) {
        // With total 5 and index 200 the label steps from 1/5 to 5/5 over about one second; a
        // total of 0 or less skips the loop.
        for (i in 1..total) {
            delay(index.toLong())
            withContext(Dispatchers.Main) { host.binding?.desText?.text = "$i/$total" }
        }
    }

    // Short pause after the last task before the result shows.
    private suspend fun finishBoost() {
        delay(500)
    }
}
