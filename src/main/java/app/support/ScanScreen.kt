/*
 * DialogFragment that inflates the add-shortcut layout, fills a horizontal RecyclerView with two
 * fixed ShortcutDto rows and wraps the view in an AlertDialog. Row taps reach MultiAction with
 * kind 3 through LockAdapter. The cancel text uses SwitchClickListener with kind 1.
 */
package app.support

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.saver.controller.model.ActivityType
import com.calvetec.saver.controller.model.ShortcutDto
import com.huawei.jncell.jndcgj.R

/** The add-shortcut dialog (dialog_add_shortcut): one row per function; a tap pins its shortcut. */
class ScanScreen : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A null root is passed because the dialog supplies the parent; the view is handed to
        // AlertDialog.Builder.setView below.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_add_shortcut, null)
        // List order is display order: game booster first, then junk files.
        val shortcuts = arrayListOf(
            ShortcutDto(getString(R.string.game_booster), R.drawable.ic_game_booster, ActivityType.GAME_BOOST),
            ShortcutDto(getString(R.string.junk_files), R.drawable.ic_junk_file_home, ActivityType.CLEAN_PHONE)
        )
        val list = view.findViewById<RecyclerView>(R.id.dialogAddShortcut_rcv)
        list?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list?.adapter = LockAdapter(shortcuts, MultiAction(this, 3))
        view.findViewById<TextView>(R.id.dialogAddShortcut_tvCancel)?.setOnClickListener(SwitchClickListener(this, 1))
        return AlertDialog.Builder(requireContext()).setView(view).create()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
