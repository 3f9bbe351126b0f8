package app.support

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The scan runs on Dispatchers.Default. Setting value afterwards needs the caller to resume on the
 * main thread.
 */
suspend fun loadApps(appLiveData: MutableLiveData<ArrayList<Any>>, context: Context, path: String) {
    val appList = ArrayList<Any>()
    withContext(Dispatchers.Default) {

        VideoFolderScanner(
            context,
            path,
            appList
        )

    }
    appLiveData.value = appList

}
