package app.support

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.calvetec.saver.viewmodel.LockFileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadLockFiles(
    liveData: MutableLiveData<ArrayList<Any?>?>,
    viewModel: LockFileViewModel?,
    context: Context?
) {
    // withContext resumes in the caller's context, and setting value needs that to be the main
    // thread.
    liveData.value = withContext(Dispatchers.Default, RecycleBinLoader2(viewModel, context)) as ArrayList<Any?>?
}
