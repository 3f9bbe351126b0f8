package app.support

/**
 * Clean-up screen opened for the apps a scan found: the quick clean-up screen, started for one
 * category.
 */
class CacheCleanFragment : CleanUpFragment() {
    /** Runs the cleaning task. */
    fun submitTask(task: Runnable) = task.run()

    fun startClean(category: CleanFeature, fromNotification: Boolean) {
        setupData()
    }
}
