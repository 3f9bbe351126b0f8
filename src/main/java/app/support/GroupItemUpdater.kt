/*
 * Runs an ObsoleteApkScanner over one group item on the Default dispatcher, so the scan stays off
 * the caller's thread.
 */
package app.support

import com.calvetec.saver.controller.model.GroupItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupItemUpdater(
    private val repository: MediaScanner,
    private val item: GroupItem
) {
    suspend fun run() {
        withContext(Dispatchers.Default) {
            ObsoleteApkScanner(repository, item).scan()
        }
    }
}
