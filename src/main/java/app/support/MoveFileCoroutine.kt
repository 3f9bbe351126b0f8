package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoveFileCoroutine(private val owner: PrivateAlbumFragment7) {
    suspend fun run() {
        // Path resolution runs on IO and completes before the move below starts.
        withContext(Dispatchers.IO) { ResolveFilePathTask(owner).run() }
        owner.lockFileViewModel?.moveFileToPrivateFolder(owner.activity, owner.getSelectedFiles())?.observe(owner, PrivateAlbumObserver(owner, 1))
    }
}
