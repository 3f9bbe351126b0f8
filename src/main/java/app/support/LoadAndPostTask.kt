/*
 * Runs DuplicateFileScanner on Dispatchers.IO and replaces the shared
 * DuplicateMainFragment.cachedItems with its result. It then posts the list to the main looper no
 * sooner than one second after start.
 */
package app.support

import android.os.Handler
import android.os.Looper
import com.calvetec.saver.controller.deepclean.model.DuplicateOb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max

suspend fun DuplicateScanFragment.loadAndPost(
    start: Long,
    scanType: Int,
    post: (list: List<DuplicateOb>) -> Unit
) {

    val list = withContext(Dispatchers.IO) {

        DuplicateFileScanner(this@loadAndPost, scanType).run()
    }

    // Other screens read this shared list, so it is fully replaced rather than appended to.
    DuplicateMainFragment.cachedItems.apply {
        clear()
        addAll(list)
    }

    val elapsed = System.currentTimeMillis() - start
    // If the scan took 300 ms, the wait is 700 ms; if it took 1500 ms, the wait is 0.
    val extra = max(0L, 1000 - elapsed)
    Handler(Looper.getMainLooper()).postDelayed({
        post(list)
    }, extra)
}
