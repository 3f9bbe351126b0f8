package app.support

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.calvetec.saver.viewmodel.LockFileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LockFileLoadTask(
    private val resultLiveData: MutableLiveData<ArrayList<Any?>>,
    private val viewModel: LockFileViewModel,
    private val context: Context
) {
    suspend fun load() {
        val items =
            withContext(Dispatchers.Default) { viewModel.loadRecycleBin(context) }
        // Loading runs on Default. value must be set on the main thread, so load has to resume
        // there.
        resultLiveData.value = items
    }
}
