/*
 * Routes edits in a search field to SearchDialogFragment. Emptying the field clears the list
 * adapter, while any other text launches a coroutine on the main dispatcher to load results. Only
 * afterTextChanged acts; the other two callbacks do nothing for any hashCode.
 */
package app.support

import android.text.Editable
import android.text.TextWatcher
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * hashCode selects how target is cast: 0 for SearchDialogFragment. A mismatched target throws
 * ClassCastException.
 */
class InputWatcher(
    val target: Any,
    val hashCode: Int
) : TextWatcher {

    /**
     * Only hashCode 0 is handled; any other value ignores the edit.
     */
    override fun afterTextChanged(editable: Editable) {
        when (this.hashCode) {
            0 -> {
                val cast = this.target as SearchDialogFragment
                // Empty input clears the list with a fresh empty ArrayList instead of searching,
                // and does nothing when query is null.
                if (editable.length == 0) {
                    cast.query?.let { listAdapter ->
                        listAdapter.apply {
                            updateLockInfos(
                                ArrayList()
                            )
                        }
                    }
                } else {
                    val text = cast.dependencyProvider
                    if (text != null) {
                        // The text is copied into a String now, because the Editable can keep
                        // changing while the coroutine runs.
                        val search = editable.toString()
                        val callback = MultiAction(cast, 4)
                        // The Job from each launch is stored in lProvider, overwriting the
                        // previous reference.
                        text.lProvider =
                            GlobalScope.launch(Dispatchers.Main) {
                                text.loadResults(search, callback)
                            }
                    }
                }
            }
        }
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        when (this.hashCode) {
            0 -> {
            }

            else -> {
            }

        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        when (this.hashCode) {
            0 -> {
            }

            else -> {
            }
        }
    }
}
