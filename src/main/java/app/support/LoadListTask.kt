package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadListTask(

    private val presenter: PrivateAlbumFragment7,

    private val items: ArrayList<Any>

) {

    /**
     * The list is shown (PrivateAlbumObserver kind 0) on Main, whatever dispatcher the caller uses.
     */
    suspend fun run() {

        withContext(
            Dispatchers.Main
        ) {

            PrivateAlbumObserver(presenter, 0).onChanged(items)

        }

    }

}
