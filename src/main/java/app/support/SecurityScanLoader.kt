/*
 * Runs a security scan over the holder's task list on the Default dispatcher, then sorts that list
 * by title and publishes it to LiveData.
 */
package app.support

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.calvetec.saver.controller.model.TaskInfo
import com.calvetec.saver.viewmodel.SecurityViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadSecurityScan(
    outputHolder: SerializableValue,
    mutableList: MutableLiveData<ArrayList<TaskInfo>>,
    context: Context,
    filesRepository: SecurityViewModel,
    delayMillis: Long,
    completionProvider: ScanProgressListener
) {
    withContext(Dispatchers.Default) {
        // The holder's current list is wrapped in a Ref for AppScanCoroutine2; sorting and
        // publishing below read outputHolder.value again.
        val taskList = Ref.ObjectRef<ArrayList<TaskInfo>>()
        taskList.element = outputHolder.value as ArrayList<TaskInfo>
        AppScanCoroutine2(context, filesRepository, taskList, delayMillis, completionProvider).run()
    }
    (outputHolder.value as MutableList<Any>).sortWith(ItemComparator.BY_TITLE_C)
    // LiveData's value setter must run on the main thread, so this line relies on the caller's
    // dispatcher rather than Default.
    mutableList.value = outputHolder.value as ArrayList<TaskInfo>
}
