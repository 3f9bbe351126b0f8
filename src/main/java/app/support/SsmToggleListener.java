/*
 * Maps the item number to a Settings action and starts that screen from the fragment's context;
 * once the fragment has no context, nothing opens.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;

/**
 * Click on a setting row of the smart saver detail screen: opens the system screen where that
 * setting is changed. 0 notifications (notification access), 2 apps, 3 location (GPS), 4 NFC.
 */
public final class SsmToggleListener implements UnaryFunction {
    public final SmartSaveModeDetailFragment fragment;
    public final int item;

    public SsmToggleListener(SmartSaveModeDetailFragment fragment, int item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public Object invoke(Object view) {
        Context context = fragment.getContext();
        if (context != null) {
            String action;
            switch (item) {
                // Notification listener access is the screen where apps are allowed to read
                // notifications.
                case 0:
                    action = Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS;
                    break;
                case 2:
                    action = Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS;
                    break;
                case 3:
                    action = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
                    break;
                // Any item not listed above, 1 included, opens the NFC settings.
                default:
                    action = Settings.ACTION_NFC_SETTINGS;
                    break;
            }
            // startActivity throws ActivityNotFoundException if the device has no screen for that
            // action.
            context.startActivity(new Intent(action));
        }
        return Unit.INSTANCE;
    }
}
