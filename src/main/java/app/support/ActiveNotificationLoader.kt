/*
 * A suspend function object run in a coroutine with the notification listener service. It filters
 * the current notifications and passes the result to the listener in one call.
 */
package app.support

import com.calvetec.saver.controller.service.NotificationListener
import com.calvetec.saver.ui.listAppSelect.AppSelectDto
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the notifications now in the status bar and hands the clearable ones of the apps chosen
 * in the notification cleaner to the listener, which removes and lists them. Nothing happens while
 * the cleaner is off.
 */
class ActiveNotificationLoader(private val listener: NotificationListener) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = PrefsHolder.getInstance(null)
        if (!prefs.cleanNotificationEnabled) return
        val selected = prefs.getSelectedApps().map { (it as AppSelectDto).packageName }
        // runCatching turns a failed read of activeNotifications into null, and the loader then
        // returns without collecting.
        val active = runCatching { listener.activeNotifications }.getOrNull() ?: return
        listener.collectCleanNotifications(active.filter {
            // The listener's own notifications and ones that cannot be cleared are left out. A
            // package must also be in the selected list.
            it.isClearable && it.packageName != listener.packageName && it.packageName in selected
        })
    }
}
