package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileMoveRunner(private val fragment: PrivateAlbumFragment9) {
    
    /**
     * The move starts only after the IO load finishes, and only when a view model exists.
     */
    suspend fun run() {
        withContext(Dispatchers.IO, MediaPathLoader(fragment, null))
        
        val mediaEntityViewModel = fragment.viewModel
        if (mediaEntityViewModel != null) {
            val moveData = mediaEntityViewModel.moveFileToPrivateFolder(fragment.activity, fragment.pendingItems)
            moveData?.observe(fragment, FileMoveObserver(fragment, 1))
        }
    }
}
