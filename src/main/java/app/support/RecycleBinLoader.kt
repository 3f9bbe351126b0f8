package app.support

import android.content.Context
import com.calvetec.saver.viewmodel.LockFileViewModel
import java.util.ArrayList

class RecycleBinLoader(private val model: LockFileViewModel, private val context: Context) {

    /**
     * Returns a new list holding whatever recycle-bin entries the model reports.
     */
    suspend fun load(): ArrayList<Any> {
        val cards = ArrayList<Any>()
        val rbImages = model.getAllRecycleBinFile(
            context,
            null,
            true,
            true,
        )
        cards.addAll(rbImages)

        return cards
    }
}
