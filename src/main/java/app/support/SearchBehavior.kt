/*
 * The two calls the app lock's loader makes on its screen, so the loader needs only this interface
 * and not the screen class.
 */
package app.support

import com.calvetec.saver.controller.lock.model.LockInfoComm

/**
 * The app lock's list screen as its loader sees it: a progress view while the apps load, then
 * the tabs filled from the list.
 */
interface SearchBehavior {
    fun showProgress(flag: Boolean)

    fun populateTabs(list: List<LockInfoComm>)
}
