/*
 * Handles the result of one settings request; the code is fixed when the object is built. The
 * permission codes save the setting first and check its switch only while the view still exists.
 * Every other code hands the raw value to AlarmScheduler with the owner's context.
 */
package app.support;

import com.calvetec.saver.databinding.ActivitySettingsBinding;

import kotlin.Unit;

/**
 * Answer to a request made from the settings screen, by code. Codes 1, 2 and 4 get the permission
 * answer and, when it is granted, turn on the uninstall reminder, the install reminder or the
 * real-time protection and check its switch. Codes 5, 6 and 0 get the reminder count from
 * ReceiverTask and set the phone-boost, CPU-cooler or battery-save alarm (AlarmScheduler 0, 1, 2).
 */
public final class SettingsCallback implements UnaryFunction {
    public final SettingsFragment owner;
    public final int code;

    public SettingsCallback(SettingsFragment owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public Object invoke(Object value) {
        // Null once the view is destroyed; the preference is still written in that case.
        ActivitySettingsBinding binding = (ActivitySettingsBinding) owner.binding;
        PrefsHolder prefs = PrefsHolder.getPrefs(null);
        // A null or non-Boolean result counts as refused, so nothing is turned on.
        boolean granted = Boolean.TRUE.equals(value);
        switch (code) {
            case 1:
                if (granted) {
                    prefs.setUninstallReminderEnabled(true);
                    if (binding != null) binding.reminderBinding.swUninstallScan.setChecked(true);
                }
                break;
            case 2:
                if (granted) {
                    prefs.setInstallReminderEnabled(true);
                    if (binding != null) binding.reminderBinding.swInstallScan.setChecked(true);
                }
                break;
            case 4:
                if (granted) {
                    prefs.setRealTimeProtectionEnabled(true);
                    if (binding != null) binding.notificationBinding.swProtectionRealTime.setChecked(true);
                }
                break;
            default:
                // getContext is null while the fragment is detached, and the holder then carries
                // null.
                SerializableValue contextRef = new SerializableValue();
                contextRef.value = owner.getContext();
                // Code 5 gives alarm kind 0 and 6 gives kind 1; any other code, 0 included, gives
                // kind 2. The value is passed on unchanged as the reminder count.
                new AlarmScheduler(contextRef, code == 5 ? 0 : code == 6 ? 1 : 2).invoke(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
