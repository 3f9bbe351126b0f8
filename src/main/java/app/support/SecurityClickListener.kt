/*
 * Handles clicks in SecurityQuestionDialog. The type passed at construction chooses the action, so
 * one class can serve several views of the dialog.
 */
package app.support

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import com.huawei.jncell.jndcgj.R

class SecurityClickListener(private val owner: SecurityQuestionDialog, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // Type 0 hides the keyboard only when some view has focus, then opens the question
            // menu, themed with R.style.PopupMenu and anchored to the dialog's llQuestion row.
            0 -> {
                owner.activity?.let { act ->
                    val view = act.currentFocus
                    if (view != null) {
                        val inputMethodManager = act.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
                val wrapper = ContextThemeWrapper(owner.activity, R.style.PopupMenu)
                val popup = PopupMenu(wrapper, owner.binding?.llQuestion)
                popup.menuInflater.inflate(R.menu.password_question_menu, popup.menu)
                // The chosen question becomes the one the answer is stored under.
                popup.setOnMenuItemClickListener(MenuClickListener(owner, 3))
                popup.show()
            }

            // Type 1 only hides the keyboard. When nothing has focus, a new View is created to
            // supply the window token.
            1 -> {
                owner.activity?.let { activity ->
                    val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
                }
            }
            else -> {
                // Every type other than 0 and 1 goes to the dialog's back handling.
                owner.shouldHandleBack()
            }
        }


    }

}
