/*
 * Builds the update AlertDialog from its arguments. With no arguments it is an optional update
 * with an empty link.
 */
package app.support

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.huawei.jncell.jndcgj.R

/**
 * The update prompt built from the remote update config: "BaseAds_forceUpdate" makes it
 * impossible to dismiss, "BaseAds_directLink" (when not blank) is opened instead of the store page.
 */
class UpdateDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val isForce = arguments?.getBoolean("BaseAds_forceUpdate", false) ?: false
        val link = arguments?.getString("BaseAds_directLink") ?: ""
        // A forced update cannot be closed by back or by an outside touch, and it gets no Cancel
        // button, so OK is the only way out.
        isCancelable = !isForce
        // OK passes DialogUpdateClickListener whether the link is non-blank, together with the
        // link itself.
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.app_name)
            .setPositiveButton(R.string.ok) { _, _ ->
                DialogUpdateClickListener(link.isNotBlank(), this, link).onClick(null)
            }
        if (!isForce) {
            // Cancel is handled by SwitchClickListener kind 22.
            builder.setNegativeButton(R.string.cancel) { _, _ -> SwitchClickListener(this, 22).onClick(null) }
        }
        return builder.create()
    }
}
