package app.support

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills a new list on the default dispatcher and posts it to this LiveData.
 */
suspend fun MutableLiveData<ArrayList<Any>>.AppVideo(applicationContext: Context) {
    val arrayList: ArrayList<Any> = arrayListOf()
    withContext(Dispatchers.Default) {
        VideoLoader(applicationContext, arrayList)
    }
    // Assigned after withContext returns, so observers only see the filled list, and
    // LiveData.value must be set on the main thread.
    value = arrayList
}
