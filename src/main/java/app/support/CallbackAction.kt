/*
 * Function wrapper usable wherever a () -> Unit is expected. invoke always runs the wrapped
 * action, and kind never changes what it does.
 */
package app.support

/**
 * The action an ad placement runs once it is done: it runs the wrapped action. kind tells which
 * caller built it.
 */
class CallbackAction(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
