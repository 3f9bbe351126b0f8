package app.support

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the media file scan on the default dispatcher
suspend fun cacheScan(appContext: Context, dirPath: String, cleanConfig: MediaScanner, fileList: ArrayList<Any>) {
    // Suspends the caller until the scan returns, then resumes on the caller's dispatcher.
    withContext(Dispatchers.Default) {
        MediaFileScanTask(appContext, dirPath, cleanConfig, fileList, null).invokeSuspend(Unit)
    }
}
