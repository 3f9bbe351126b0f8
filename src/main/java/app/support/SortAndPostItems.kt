/*
 * Runs InstalledAppsLoader2 with items on the Default dispatcher, then sorts that same list in
 * place with BY_TITLE_D and sets it on liveItems.
 */
package app.support

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.calvetec.saver.controller.model.TaskInfo
import com.calvetec.saver.viewmodel.SecurityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SortAndPostItems(
  private val items: ArrayList<TaskInfo>,
  private val liveItems: MutableLiveData<ArrayList<TaskInfo>>,
  private val context: Context,
  private val secondaryItems: ArrayList<String>,
  private val viewModel: SecurityViewModel
) {
  suspend fun load() {
    withContext(Dispatchers.Default) {
      InstalledAppsLoader2(context, secondaryItems, viewModel, items, null).invokeSuspend(Unit)
    }
    items.sortWith(ItemComparator.BY_TITLE_D)
    // LiveData's value setter must run on the main thread, so load() has to be called from the
    // main thread; withContext returns there before the sort.
    liveItems.value = items
  }
}
