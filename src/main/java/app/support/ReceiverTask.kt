/*
 * A suspend function that updates the stored reminder counter in PrefsHolder and passes the new
 * count, as a Long, to the callback. It makes no suspending call itself.
 */
package app.support

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the reminder count to [callback], which reschedules its alarm (from the fourth count on
 * the interval grows). A reminder answered from one of the app's screens starts the count again;
 * one re-armed by the alarm itself counts up.
 */
class ReceiverTask(
    private val callback: UnaryFunction,
    private val context: Context?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = PrefsHolder.getPrefs(null)
        // A null context is not an Activity, so it counts up. Example: a stored 2 becomes 3; a
        // missing count becomes 1.
        val count = if (context is Activity) 0 else prefs.getInt("KEY_REMINDER_COUNT", 0) + 1
        prefs.putInt("KEY_REMINDER_COUNT", count)
        callback.invoke(count.toLong())
    }
}
