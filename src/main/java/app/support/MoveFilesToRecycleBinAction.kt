/*
 * Moves the given files to the recycle bin through the view model and reports the outcome through
 * resultData.
 */
package app.support

import androidx.lifecycle.MutableLiveData
import com.calvetec.saver.base.HomeSubListDto
import com.calvetec.saver.viewmodel.LockFileViewModel
import com.tencent.shadow.core.runtime.ShadowActivity

class MoveFilesToRecycleBinAction(
    private val viewModel: LockFileViewModel,
    private val activity: ShadowActivity?,
    private val files: ArrayList<HomeSubListDto>,
    private val resultData: MutableLiveData<Boolean>
) {
    //region Main execution (Move files to the recycle bin)
    suspend fun run() {
        // postValue lets the callback deliver its result from any thread; the cast throws if the
        // result is not a Boolean.
        viewModel.moveFileToRecycleBin(activity, files, { result ->
            resultData.postValue(result as Boolean)
        })
    }
    //endregion
}
