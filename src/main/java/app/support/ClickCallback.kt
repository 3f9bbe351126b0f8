/*
 * A single-method callback, so Kotlin callers may pass a lambda.
 */
package app.support

/** Told when the user taps back on a scan view. */
fun interface ClickCallback {
    fun onClick()
}
