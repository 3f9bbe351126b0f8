/*
 * A Kotlin function object that the game booster fragment runs later. Kind 0 pops the fragment.
 * Any other kind hides the banner, but only while the fragment still has a view.
 */
package app.support

import android.view.View
import com.huawei.jncell.jndcgj.R

/** Callbacks of the game booster screen: 0 leaves the screen, 1 hides the banner that failed to load. */
class ActionCallback(private val fragment: GameBoostFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.popSafely()
            else -> fragment.view?.findViewById<View>(R.id.gameBoost_ads_banner)?.visibility = View.GONE
        }
    }
}
