/*
 * A deferred action that casts its target and payload according to kind only at invoke time. A
 * target or payload of the wrong type therefore throws ClassCastException when the action runs,
 * not when it is built.
 */
package app.support

/**
 * An action a screen leaves for later (after an ad or a confirmation); kind picks what runs:
 * 1 opens the feature's screen, 8 turns the power mode on, 10 shows the junk clean result.
 */
class ActionLambda(private val target: Any?, private val payload: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as BaseScreenFragment<*>).openFunctionScreen(payload as CleanFeature)
            8 -> {
                val fragment = target as SmartSaveModeDetailFragment
                CoroutineKeys.modeManager.setMode(fragment.context, null, payload as PowerMode)
                // isModeActive is raised after the mode is set and before the button text is
                // refreshed, so the refresh sees the new state.
                fragment.isModeActive = true
                SmartSaveModeDetailFragment.updateActionButtonText(fragment)
            }
            // The payload is the freed-size text shown on the result screen.
            else -> (target as JunkFileFragment).showResultAds(CleanFeature.JUNK_FILES, true, payload as String?)
        }
    }
}
