package app.support

import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.controller.model.GroupItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanResultLoader2(
    private val fragment: JunkFileFragment
) {
    fun load() {
        val context = fragment.context ?: MyBatteryApp.crashReporter.getAppContext()
        val scanner = MediaScanner(context, CacheCheckListener(fragment))
        val groupItem = GroupItem()
        
        (scanner.callback as CoroutineScope).launch(Dispatchers.Main, block = GroupItemUpdater(scanner, groupItem, null))
        
        // launch returns without waiting for the updater, so this check sees only items already in
        // the group.
        if (groupItem.items.isNotEmpty()) {
            fragment.activity?.runOnUiThread(ShowGroupTask(fragment, groupItem, 0))
        }
        
        val currentTotal = fragment.totalSize
        // Adds to the fragment's running total rather than replacing it, so repeated loads
        // accumulate.
        fragment.totalSize = currentTotal + scanner.totalSize
        
        fragment.activity?.runOnUiThread(JunkViewUpdater(fragment, 1))
    }
}
