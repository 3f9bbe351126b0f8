package app.support

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.calvetec.saver.viewmodel.SecurityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadSecurityScan(
    outputHolder: SerializableValue,
    mutableList: MutableLiveData<Any>,
    context: Context,
    filesRepository: SecurityViewModel,
    delayMillis: Long,
    completionProvider: AdEventMarker
) {
    // The scan runs on a background dispatcher. The sort and the LiveData update resume on the
    // caller's context, and setting value requires the main thread.
    withContext(Dispatchers.Default) {
        scanSecurityFiles(
            context,
            filesRepository,
            outputHolder,
            delayMillis,
            completionProvider
        )
    }
    (outputHolder.value as MutableList<Any>).sortWith(ItemComparator.BY_TITLE_C)
    mutableList.value = outputHolder.value
}
