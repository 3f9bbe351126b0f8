/*
 * Runs one view-model query on the Default dispatcher and hands the resulting list to a LiveData.
 */
package app.support

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.calvetec.saver.base.HomeSubListDto
import com.calvetec.saver.viewmodel.LockFileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the videos kept in the private folder into liveData. */
class LoadLockFilesCoroutine(
    private val liveData: MutableLiveData<ArrayList<HomeSubListDto>>,
    private val viewModel: LockFileViewModel,
    private val context: Context?
) {
    suspend fun run() {
        val result = withContext(Dispatchers.Default) {
            viewModel.getAllRecycleBinVideo(context, null, true, true)
        }
        // Setting value instead of calling postValue means run must resume on the main thread, so
        // it has to be called from a main-thread coroutine.
        liveData.value = result
    }
}
