package app.support

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fills a new list on the default dispatcher and posts it to the live data
suspend fun loadLiveData(liveData: MutableLiveData<ArrayList<Any>>, appContext: Context, playTimeSize: String) {
    val arrayList = ArrayList<Any>()
    withContext(Dispatchers.Default) {
        MediaFileLoader(appContext, playTimeSize, arrayList)
    }
    // Setting value directly requires the caller to be on the main thread; withContext returns
    // there.
    liveData.value = arrayList
}
