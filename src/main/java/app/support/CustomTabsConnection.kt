/*
 * A process-wide holder. The fields are plain vars, so readers and writers must take lock
 * themselves to keep client and session consistent.
 */
package app.support

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsSession
import java.util.concurrent.locks.ReentrantLock

/** The Custom Tabs client and its session, shared under one lock. */
object CustomTabsConnection {
    val lock = ReentrantLock()
    var client: CustomTabsClient? = null
    var connection: CustomTabsSession? = null
}
