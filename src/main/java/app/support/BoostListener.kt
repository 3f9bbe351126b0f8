/*
 * Wraps one of two actions, picked by mode, as a no-argument callback, casting its untyped
 * constructor arguments to the types each branch needs. Mode 0 rebuilds an app list from the saved
 * game-boost apps and refreshes a fragment's count and adapter. Any other mode hides and empties a
 * view container, then runs an optional callback.
 */
package app.support

import android.view.View
import android.view.ViewGroup
import com.calvetec.saver.ui.listAppSelect.AppSelectDto
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BoostListener(private val target: Any?, private val holder: Any?, private val payload: Any?, private val mode: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when(mode) {
        // The list starts with a placeholder "add game" entry, so the count shown is size minus
        // one: two saved apps give size 3 and show 2.
        0 -> {
            val list = PrefsHolder.getPrefs(null).gameBoostApps
            (payload as ArrayList<*>).clear()
            (payload as ArrayList<Any?>).add(AppSelectDto("", (target as AppSelectFragment).getResourceString(R.string.text_add_game)))
            (payload as ArrayList<Any?>).addAll(list)
            if (target.context != null) {
                (holder as GameBoostFragment).binding?.run {
                    numberAppTextView.text = String.format(
                        target.getResourceString(R.string.game_add),
                        ((payload as ArrayList<Any?>).size-1).toString()
                    )
                }
                (holder as GameBoostFragment).appAdapter?.notifyDataSetChanged()

            }
            Unit
        }
        else -> {
            // The container is hidden at once, but clearing its children is queued on the
            // manager's scope with the main dispatcher, so it happens later.
            val container = target as ViewGroup?
            container?.visibility = View.GONE
            (holder as AdsManager).scope.launch(Dispatchers.Main) {
                container?.removeAllViews()
            }
            // The callback runs right away; Unit is returned only when one was given
            (payload as Function0<*>?)?.let {
                it.invoke()
                Unit
            }
        }
    }
        }
}
