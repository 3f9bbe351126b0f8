package app.support

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DismissDialogTask(

    private val dialog: LoadingDialogFragment,

    private val anchorView: View,

    private val callback: IntHolder?

) {

    /**
     * The worker runs on IO. The loading callback and the dismiss then run on the caller's
     * dispatcher, and any exception from them is ignored.
     */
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
