/*
 * Runs MoveFilesToRecycleBinAction with the given view model, activity, file list and result
 * LiveData on Dispatchers.Default, suspending the caller until its run() returns.
 */
package app.support

import androidx.lifecycle.MutableLiveData
import com.calvetec.saver.base.HomeSubListDto
import com.calvetec.saver.viewmodel.LockFileViewModel
import com.tencent.shadow.core.runtime.ShadowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadLockFilesCoroutine2(mViewModel: LockFileViewModel, mActivity: ShadowActivity?, localfiles: ArrayList<HomeSubListDto>, result: MutableLiveData<Boolean>) {
    withContext(Dispatchers.Default) {
        MoveFilesToRecycleBinAction(mViewModel, mActivity, localfiles, result).run()
    }
}
