package app.support

import android.widget.CompoundButton

/** The power saving switches' change listeners; each stores its switch's state as it changes. */
object CheckedChangeListener {
    /** "Auto power saving" on or off. */
    @JvmField
    val autoPowerSavingListener = CompoundButton.OnCheckedChangeListener { _, checked ->
        PrefsHolder.getPrefs(null).putBoolean("setSwitchAutoPowerSave", checked)
    }

    /** The power saving schedule on or off. */
    @JvmField
    val scheduledSwitchListener = CompoundButton.OnCheckedChangeListener { _, checked ->
        PrefsHolder.getPrefs(null).setScheduleEnabled(checked)
    }

    /** The schedule switch of the charge reminder dialog, the same setting. */
    @JvmField
    val instance = scheduledSwitchListener
}
