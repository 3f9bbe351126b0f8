package app.support

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.base.HomeSubListDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

/**
 * Kind 0 restores the file at owner.filePath. Any other kind deletes it.
 */
class FileRemoveAction(val owner: PrivateAlbumFragment, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                owner.restoreDialog?.dismiss()
                // The selection is replaced so that InsertFilesTask handles exactly this one file.
                owner.selectedItems.clear()
                owner.selectedItems.add(
                    HomeSubListDto(
                        owner.filePath,
                        File(owner.filePath).name
                    )
                )
                owner.lifecycleScope.launch(Dispatchers.IO) {
                    InsertFilesTask(owner)
                }
            }
            else -> {
                owner.deleteDialog?.dismiss()
                val file = File(owner.filePath)
                if (file.exists()) {
                    Log.d("removeAtFile", "removeFile: $file")
                    try {
                        // Resolving canonicalFile can throw IOException. The fallback then deletes
                        // a file of the same name from the app's private files directory.
                        file.canonicalFile.delete()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        if (file.exists()) {
                            try {
                                owner.activity?.deleteFile(file.name)
                            } catch (ignored: Exception) {
                            }
                        }
                    }
                }
                // Returns to the album list whether or not the file existed or was deleted.
                owner.showScreen(PrivateAlbumListFragment.newInstance(), PrivateAlbumListFragment::class.java.name)
            }
        }
    }
}
