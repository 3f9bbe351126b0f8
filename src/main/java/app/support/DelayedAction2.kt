/*
 * When it runs, it calls the fragment's static launcher for its kind.
 */
package app.support

/**
 * A step of the social-app cache screen posted for later: 1 starts the clean, 0 scans the cache
 * again after a clean, so the screen shows what is left.
 */
class DelayedAction2(private val fragment: CleanCacheAppsFragment, private val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 1 scans again.
        if (kind == 1) {
            CleanCacheAppsFragment.launchClean(fragment)
        } else {
            CleanCacheAppsFragment.launchScan(fragment)
        }
    }
}
