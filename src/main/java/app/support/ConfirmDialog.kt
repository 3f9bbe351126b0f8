/*
 * Inflates the compression-level layout, sends every level and button click to one
 * SwitchClickListener, and shows the saved level as the only visible mark. While the dialog is
 * open, compressLevel holds the current choice.
 */
package app.support

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.huawei.jncell.jndcgj.R

/**
 * The compression-level dialog of the photo compressor (dialog_compression_dialog): levels 1 (low)
 * to 4 (very high); Apply saves the level and runs onApply.
 */
class ConfirmDialog : DialogFragment() {
    @JvmField
    var compressLevel = 1

    @JvmField
    var onApply: Function0<*>? = null

    /**
     * Stays empty until onCreateDialog runs, so selectLevel called before then only sets
     * compressLevel.
     */
    private var levelMarks: List<View?> = emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_compression_dialog, null)
        val listener = SwitchClickListener(this, 2)
        for (id in intArrayOf(R.id.compress_levelLow, R.id.compress_levelMedium, R.id.compress_levelHight,
                R.id.compress_levelVeryHight, R.id.compress_ImageCancel, R.id.compress_ImageApply)) {
            view.findViewById<View>(id)?.setOnClickListener(listener)
        }
        // The order must follow the levels, because selectLevel matches index i to level i + 1.
        levelMarks = listOf(view.findViewById(R.id.compress_Imagelow), view.findViewById(R.id.compress_ImageMedium),
            view.findViewById(R.id.compress_ImageHight), view.findViewById<View>(R.id.compress_ImageVeryHight))
        // Runs after levelMarks is filled so the stored level's mark shows; with nothing stored it
        // uses level 1.
        selectLevel(PrefsHolder.getPrefs(null).getInt("optionLevelCompress", 1))
        return AlertDialog.Builder(requireContext()).setView(view).create()
    }

    /** Picks the level and marks it; the other marks are hidden. */
    fun selectLevel(level: Int) {
        compressLevel = level
        // Level 3 shows the third mark and hides the other three; a level outside 1 to 4 hides all
        // four.
        levelMarks.forEachIndexed { i, mark -> mark?.visibility = if (i + 1 == level) View.VISIBLE else View.INVISIBLE }
    }
}
