/*
 * Gathers the recycle-bin entries from LockFileViewModel into a new ArrayList and returns it, so
 * the caller holds a list separate from the one the model returned.
 */
package app.support

import android.content.Context
import com.calvetec.saver.base.HomeSubListDto
import com.calvetec.saver.viewmodel.LockFileViewModel
import java.util.ArrayList

class RecycleBinLoader(private val model: LockFileViewModel, private val context: Context?) {

    suspend fun load(): ArrayList<HomeSubListDto> {
        val cards = ArrayList<HomeSubListDto>()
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
