package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadListTask(

    private val presenter: PrivateAlbumFragment7,

    private val items: ArrayList<Any>

) {

    /**
     * ListWorker always runs on Main, whatever dispatcher the caller uses.
     */
    suspend fun run() {

        withContext(
            Dispatchers.Main
        ) {

            ListWorker(
                presenter,
                items
            ).run()

        }

    }

}
