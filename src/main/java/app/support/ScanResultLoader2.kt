/*
 * Runs a MediaScanner into a new group, falling back to the application context if the fragment
 * has none. The group is posted to the UI only if it gained items. The scanner's total size is
 * always added to the fragment's running total, followed by a view update on the UI thread.
 */
package app.support

import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.controller.model.GroupItem

class ScanResultLoader2(
    private val fragment: JunkFileFragment
) {
    suspend fun load() {
        val context = fragment.context ?: MyBatteryApp.crashReporter.getAppContext()
        val scanner = MediaScanner(context, CacheCheckListener(fragment))
        val groupItem = GroupItem()
        
        GroupItemUpdater(scanner, groupItem).run()

        if (groupItem.items.isNotEmpty()) {
            fragment.activity?.runOnUiThread(ShowGroupTask(fragment, groupItem, 0))
        }
        
        val currentTotal = fragment.totalSize
        fragment.totalSize = currentTotal + scanner.totalSize
        
        fragment.activity?.runOnUiThread(JunkViewUpdater(fragment, 1))
    }
}
