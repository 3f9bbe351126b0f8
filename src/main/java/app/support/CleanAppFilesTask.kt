/*
 * Run as a Runnable, it builds an AppCleanDetailFragment whose arguments carry the app name, the
 * media type and the owning fragment's current appType, then asks that fragment to show it, tagged
 * with the detail class name.
 */
package app.support

import android.os.Bundle

/** Opens the detail list of one app's cached images or videos (type "images" / "videos"). */
class CleanAppFilesTask(
    private val fragment: CleanCacheAppsFragment,
    private val nameApp: String,
    private val typeApp: String
) : Runnable {
    override fun run() {
        fragment.showScreen(AppCleanDetailFragment().apply {
            arguments = Bundle().apply {
                putString("name_app", this@CleanAppFilesTask.nameApp)
                putString("type_app", this@CleanAppFilesTask.typeApp)
                putString("kind_app_install", fragment.appType)
            }
        }, AppCleanDetailFragment::class.java.name)
    }
}
