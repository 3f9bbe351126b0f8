package app.support

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.calvetec.saver.ui.listAppSelect.AppSelectDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppListLoader(private val liveData: MutableLiveData<ArrayList<AppSelectDto>>, private val context: Context) {


    suspend fun load() {
        val list = ArrayList<AppSelectDto>()
        // The scan runs on Default, off the caller's thread.
        withContext(Dispatchers.Default){
            ScanMediaTask(context, list)
        }
        // Setting value needs the main thread, so load must be called from there.
        liveData.value = list
    }
}
