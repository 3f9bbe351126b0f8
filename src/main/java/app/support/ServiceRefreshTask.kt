/*
 * Reloads the service's junk size from prefs, using the current value as the default, so a missing
 * key leaves it unchanged.
 */
package app.support

import com.calvetec.saver.controller.service.ServiceController

/**
 * Puts the junk size of the last scan ("key junk file") back into the service, for the
 * notification's clean-up value.
 */
class ServiceRefreshTask(private val controller: ServiceController) {

    fun run() {
        controller.junkSize = PrefsHolder.getPrefs(null).getLong("key junk file", controller.junkSize)
    }
}
