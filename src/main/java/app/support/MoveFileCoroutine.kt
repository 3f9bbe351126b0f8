/*
 * Resolves the selected file paths on the IO dispatcher, then asks the view model to move them to
 * the private folder and observes the result on the fragment.
 */
package app.support

import com.calvetec.saver.base.HomeSubListDto
import com.tencent.shadow.core.runtime.ShadowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoveFileCoroutine(private val owner: PrivateAlbumFragment7) {
    suspend fun run() {
        withContext(Dispatchers.IO) { ResolveFilePathTask(owner, null).invokeSuspend(Unit) }
        owner.lockFileViewModel?.moveFileToPrivateFolder(owner.activity as ShadowActivity?, owner.selectedFiles as ArrayList<HomeSubListDto>)?.observe(owner, PrivateAlbumObserver(owner, 1))
    }
}
