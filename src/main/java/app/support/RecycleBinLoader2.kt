/*
 * Collects the view model's recycle-bin image entries into a new list on each run call and returns
 * it.
 */
package app.support

import android.content.Context
import com.calvetec.saver.base.HomeSubListDto
import com.calvetec.saver.viewmodel.LockFileViewModel

class RecycleBinLoader2(
    private val viewModel: LockFileViewModel, private val context: Context?
) {
    fun run(): ArrayList<HomeSubListDto> {
        val dataTemp = ArrayList<HomeSubListDto>()

        dataTemp.addAll(viewModel.getAllRecycleBinImage(context, null, true, true))

        return dataTemp
    }
}
