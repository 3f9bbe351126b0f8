/*
 * Wraps a nullable callback as a function; with a null action, invoke does nothing.
 */
package app.support

/**
 * Runs the wrapped callback; kind tells the call sites apart (ad retries 21 to 28, dialog
 * confirmations).
 */
class ConfirmAction(private val action: (() -> Unit)?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
