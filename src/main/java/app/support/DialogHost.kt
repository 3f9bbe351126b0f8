/*
 * Builds an alert with one OK button whose tap goes through SwitchClickListener kind 3.
 */
package app.support

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.huawei.jncell.jndcgj.R

/** A confirmation dialog whose button runs onClickAction. */
class DialogHost : DialogFragment() {
    @JvmField var onClickAction: Function0<*>? = null

    /**
     * The positive button hands this fragment to SwitchClickListener and calls its onClick with a
     * null view.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.password_answer_set_toast)
            .setPositiveButton(R.string.ok) { _, _ -> SwitchClickListener(this, 3).onClick(null) }
            .create()
}
