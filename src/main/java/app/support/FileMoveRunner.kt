/*
 * Loads media paths on the IO dispatcher and waits for that load to finish. Then, only if the
 * fragment has a view model, it asks that model to move the pending items into the private folder
 * and observes the returned data with the fragment as owner.
 */
package app.support

import com.calvetec.saver.base.HomeSubListDto
import com.tencent.shadow.core.runtime.ShadowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileMoveRunner(private val fragment: PrivateHostB) {
    
    suspend fun run() {
        withContext(Dispatchers.IO) { MediaPathLoader(fragment, null).invokeSuspend(Unit) }
        
        val mediaEntityViewModel = fragment.viewModel
        if (mediaEntityViewModel != null) {
            val moveData = mediaEntityViewModel.moveFileToPrivateFolder(fragment.activity as ShadowActivity?, fragment.pendingItems as ArrayList<HomeSubListDto>)
            moveData?.observe(fragment, FragmentObserver(fragment, 1))
        }
    }
}
