package app.support

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppListLoader(private val liveData: MutableLiveData<ArrayList<MediaItem>>, private val context: Context?) {


    suspend fun run() {
        val list = ArrayList<MediaItem>()
        // The scan runs on Default, off the caller's thread.
        withContext(Dispatchers.Default){
            ScanMediaTask(context, list, null).invokeSuspend(Unit)
        }
        // Setting value needs the main thread, so run must be called from there.
        liveData.value = list
    }
}
