package app.support

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.calvetec.saver.viewmodel.LockFileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadLockFiles(
    liveData: MutableLiveData<ArrayList<LockFileDto>>,
    viewModel: LockFileViewModel,
    viewModelContext: Context
) {
    val result = withContext(Dispatchers.Default) {
        viewModel.getLockFiles(viewModelContext)
    }
    // LiveData.setValue must run on the main thread, so callers must resume there.
    liveData.value = result
}
