/*
 * A no-argument callback that asks the security fragment to show a new ResultSecurityFragment,
 * passing that class's name as the second argument.
 */
package app.support

/**
 * Run once the security result ad is done: the security screen opens its result screen. count is
 * the number of risks found when the action was made; kind tells which caller built it.
 */
class ResultActionCallback(
    private val fragment: SecurityFragment,
    private val count: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        fragment.showScreen(ResultSecurityFragment(), ResultSecurityFragment::class.java.name)
    }
}
