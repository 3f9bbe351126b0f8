/*
 * CacheCleanFragment reuses CleanUpFragment's screen. startClean clears needsScan and runs
 * CleanUpCoroutine kind 0 on the main dispatcher, and CleanTask is the Runnable that calls it.
 */
package app.support

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The quick clean-up screen started on demand for one category. */
class CacheCleanFragment : CleanUpFragment() {

    /**
     * Runs the task at once on the caller's thread; nothing is queued.
     */
    fun submitTask(task: Runnable) = task.run()

    /** Cleans the junk found by the scan at once, without the scan steps. */
    fun startClean(category: CleanFeature, fromTask: Boolean) {
        needsScan = false
        lifecycleScope.launch(Dispatchers.Main) { CleanUpCoroutine(this@CacheCleanFragment, 0)() }
    }
}

/** Starts the clean of a CacheCleanFragment for the category. */
class CleanTask(
    private val fragment: CacheCleanFragment,
    private val category: CleanFeature,
    private val kind: Int
) : Runnable {
    /**
     * Kind 1 passes fromTask as true, and any other kind passes false.
     */
    override fun run() = fragment.startClean(category, kind == 1)
}
