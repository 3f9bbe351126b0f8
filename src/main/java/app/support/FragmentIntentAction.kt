/*
 * Wraps a fragment and an intent as a () -> Unit that starts the intent later. The kind field is
 * stored but invoke never reads it.
 */
package app.support

import android.content.Intent
import androidx.fragment.app.Fragment

/** Opens intent from fragment; used as the action that runs once an ad flow finishes. */
class FragmentIntentAction(
    private val fragment: Fragment,
    private val intent: Intent,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // A fragment no longer attached cannot start activities; the action is then dropped.
        if (fragment.isAdded) fragment.startActivity(intent)
    }
}
