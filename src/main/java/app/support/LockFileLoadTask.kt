/*
 * Builds the recycle-bin list on the Default dispatcher, then publishes it after resuming in the
 * caller's context. LiveData.setValue requires the main thread, so load must be called from a
 * main-thread coroutine.
 */
package app.support

import android.content.Context
import com.calvetec.saver.base.HomeSubListDto
import androidx.lifecycle.MutableLiveData
import com.calvetec.saver.viewmodel.LockFileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LockFileLoadTask(
    private val resultLiveData: MutableLiveData<ArrayList<HomeSubListDto>>,
    private val viewModel: LockFileViewModel,
    private val context: Context?
) {
    suspend fun load() {
        val items =
            withContext(Dispatchers.Default) { RecycleBinLoader(viewModel, context).load() }
        resultLiveData.value = items
    }
}
