/*
 * Acts on the junk-reminder frequency picked in the settings dialog. Hour choices set a one-off
 * reminder, day choices store and schedule a period, and "never" stores 0 and cancels the alarm.
 * In every case the settings row then shows the adapter's label for the pick, and the dialog
 * closes.
 */
package app.support

import android.content.DialogInterface
import android.widget.ArrayAdapter
import com.calvetec.saver.databinding.ActivitySettingsBinding

/**
 * Junk-reminder frequency picked in the settings dialog, positions as SettingsClickListener adds
 * them: 1, 3, 5 or 12 hours, every day, every 3 days, every 7 days, never. A day period is stored
 * under "time alarm junk file" (0 is never) and the junk alarm is set anew; an hour entry sets the
 * next reminder that many hours ahead and keeps the stored period. The row shows the picked label.
 */
class FrequencyListener(
    private val adapter: ArrayAdapter<String>,
    private val owner: SettingsFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val prefs = PrefsHolder.getPrefs(null)
        val context = owner.context
        when (which) {
            // Positions 0 to 3 index {1, 3, 5, 12} hours. Example: position 2 sets the reminder 5
            // × 3,600,000 = 18,000,000 ms ahead.
            0, 1, 2, 3 -> scheduleAlarm(context, "alarm junk file", intArrayOf(1, 3, 5, 12)[which] * 3600000L)
            7 -> {
                // Storing 0 marks the reminder as off. The alarm is cancelled only while a context
                // is still present.
                prefs.putInt("time alarm junk file", 0)
                context?.let { cancelAlarm(it, "alarm junk file") }
            }
            else -> {
                // Positions 4 to 6 map to 1, 3 and 7 days. Example: position 5 stores 3 and
                // schedules 3 × 24 × 3,600,000 = 259,200,000 ms ahead.
                val days = intArrayOf(1, 3, 7)[which - 4]
                prefs.putInt("time alarm junk file", days)
                scheduleAlarm(context, "alarm junk file", days * 24 * 3600000L)
            }
        }
        (owner.binding as ActivitySettingsBinding?)?.reminderBinding?.tvTimeJunkRemind?.text = adapter.getItem(which)
        dialog?.dismiss()
    }
}
