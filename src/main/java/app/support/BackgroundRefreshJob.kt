/*
 * Waits in sleepBeforeRefresh on Dispatchers.Default, then asks the home fragment to refresh its
 * content using its current scanType and refreshCallback.
 */
package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundRefreshJob(private val viewModel: PowerSavingHomeFragment) {

    suspend fun refresh() {
        withContext(Dispatchers.Default) { sleepBeforeRefresh() }
        viewModel.refreshContent(viewModel.scanType, false, callback = viewModel.refreshCallback)
    }

}
