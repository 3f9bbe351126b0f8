/*
 * Image viewer action chosen by kind: one path dismisses the dialog and runs restoreFileTask on
 * the IO dispatcher. Every other kind dismisses the router, deletes the file if present and opens
 * PrivateAlbumFragment5.
 */
package app.support

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.base.HomeSubListDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

/**
 * Kind 0 restores the viewed file (owner.imageFolder). Any other kind deletes it.
 */
class FileRemoveAction(val owner: ImageViewerFragment, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                owner.dialogHelper?.dismiss()
                owner.lifecycleScope.launch(Dispatchers.IO) {
                    restoreFileTask(owner)
                }
            }
            else -> {
                owner.router?.dismiss()
                val file = File(owner.imageFolder)
                if (file.exists()) {
                    Log.d("removeAtFile", "removeFile: $file")
                    try {
                        // canonicalFile resolves links and relative parts and can throw
                        // IOException; delete itself reports failure only through its return
                        // value.
                        file.canonicalFile.delete()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        if (file.exists()) {
                            try {
                                // Context.deleteFile removes a file with this name from the app's
                                // private files directory, not the path held in imageFolder.
                                owner.activity?.deleteFile(file.name)
                            } catch (ignored: Exception) {
                            }
                        }
                    }
                }
                // Reached whether or not the deletion succeeded, and also when the file did not
                // exist.
                owner.showScreen(PrivateAlbumFragment5(), PrivateAlbumFragment5::class.java.name)
            }
        }
    }
}
