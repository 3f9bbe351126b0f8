/*
 * Calls delay with zero on the network monitor of AppUtils2.DEFAULT.
 */
package app.support

suspend fun delayedRefreshCoroutine() = AppUtils2.DEFAULT.getNetworkMonitor().delay(0L)
