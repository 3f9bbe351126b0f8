/*
 * Runs the view model's security scan on the Default dispatcher and suspends until it returns.
 * This task never writes resultData itself, so any results reach it only through runSecurityScan.
 */
package app.support

import androidx.lifecycle.MutableLiveData
import com.calvetec.saver.viewmodel.SecurityViewModel
import com.tencent.shadow.core.runtime.ShadowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecurityScanTask(
    private val activity: ShadowActivity,
    private val viewModel: SecurityViewModel,
    private val resultData: MutableLiveData<ArrayList<String>>
) {
    suspend fun run() {
        withContext(Dispatchers.Default) {
            viewModel.runSecurityScan(activity, resultData)
        }
    }
}
