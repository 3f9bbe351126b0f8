/*
 * A fun interface, so a Kotlin lambda can stand in for it.
 */
package app.support

/** Told when a scan or entrance animation has run to its end. */
fun interface LaunchCallback {
    fun onStop()
}
