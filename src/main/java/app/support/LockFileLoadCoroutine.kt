/*
 * Runs RecycleBinLoader2 on Dispatchers.Default and assigns its list to liveData after returning
 * to the caller's dispatcher; LiveData.value may only be set on the main thread, so run has to
 * resume there.
 */
package app.support

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.calvetec.saver.base.HomeSubListDto
import com.calvetec.saver.viewmodel.LockFileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the images kept in the private folder into liveData. */
class LockFileLoadCoroutine(
    private val liveData: MutableLiveData<ArrayList<HomeSubListDto>>,
    private val viewModel: LockFileViewModel,
    private val context: Context?
) {
    suspend fun run() {
        liveData.value = withContext(Dispatchers.Default) { RecycleBinLoader2(viewModel, context).run() }
    }
}
