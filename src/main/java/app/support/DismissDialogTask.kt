/*
 * Deletes the dialog's selected files on the IO dispatcher through DismissWorker. Back on the
 * caller's dispatcher, it then calls the dialog's loadingBinding function and dismisses the
 * dialog. Any exception from those last two steps is swallowed.
 */
package app.support

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DismissDialogTask(

    private val dialog: LoadingDialogFragment,

    private val anchorView: View,

    private val callback: IntHolder?

) {

    suspend fun run() {

        withContext(Dispatchers.IO) {

            DismissWorker(
                dialog,
                anchorView,
                callback
            ).run()

        }

        try {

            dialog
                .loadingBinding
                ?.invoke()

            dialog
                .dismiss()

        } catch (e: Exception) {
        }

    }

}

/**
 * Deletes the dialog's selected files; a file the plain delete cannot remove (SD card) is deleted
 * through its DocumentFile under the stored tree URI.
 */
class DismissWorker(
    private val dialog: LoadingDialogFragment,
    private val anchorView: View,
    private val callback: IntHolder?
) {
    fun run() {
        val context = anchorView.context
        for (item in dialog.selectedFiles) {
            // Only File entries and DuplicateOb entries that have a path are handled. Everything
            // else is skipped.
            val file = when (item) {
                is java.io.File -> item
                is com.calvetec.saver.controller.deepclean.model.DuplicateOb -> java.io.File(item.path ?: continue)
                else -> continue
            }
            // The DocumentFile route is tried only for a file that still exists after a failed
            // plain delete. Files that are already gone are skipped.
            if (file.exists() && !file.delete()) {
                LoadingDialogFragment.getDocumentFile(dialog, file, false, context)?.delete()
            }
        }
    }
}
