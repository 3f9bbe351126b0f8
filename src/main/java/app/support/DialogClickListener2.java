/*
 * Runs one of three dialog-button actions, picked by the kind given at construction. One opens the
 * system location settings. One applies a locale change and restarts from the splash screen. One
 * dismisses the dialog, turns the notification toggle back on and logs an analytics event. onClick
 * reads both fields on each click and ignores the button index.
 */
package app.support;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.databinding.ActivitySettingsBinding;
import com.calvetec.saver.databinding.LayoutSettingPhoneBoostBinding;
import com.calvetec.saver.ui.splash.SplashScreen;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button handler. The kind decides which owner type is expected: 0 is BaseScreenFragment, 1
 * is HomeFragment, 2 is SettingsFragment. An owner of the wrong type fails with ClassCastException.
 */
public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Stored as Object and cast per kind in onClick; the constructor accepts any Fragment.
     */
    public final Object owner;

    public DialogClickListener2(Fragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        Object obj = this.owner;
        switch (i2) {
            case 0:
                BaseScreenFragment baseScreenFragment = (BaseScreenFragment) obj;
                int i3 = BaseScreenFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(baseScreenFragment, "this$0");
                Context context = baseScreenFragment.getContext();
                // A detached fragment has no context, and the settings screen is then not opened.
                if (context != null) {
                    context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    return;
                }
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) obj;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                CrashAndTokenHelper crashReporter = MyBatteryApp.crashReporter;
                // The app's locale is updated before the broadcast is sent and before the splash
                // screen starts.
                crashReporter.getApp().updateContextLocale();
                crashReporter.getAppContext().sendBroadcast(new Intent("ACTION_LOCALE_HAS_CHANGED"));
                FragmentActivity activity = homeFragment.getActivity();
                if (activity != null) {
                    // The splash screen is started before finishAffinity closes this activity and
                    // the ones below it with the same affinity. Each null activity check skips
                    // only its own step.
                    activity.startActivity(new Intent(crashReporter.getAppContext(), SplashScreen.class));
                }
                FragmentActivity activity2 = homeFragment.getActivity();
                if (activity2 != null) {
                    activity2.finishAffinity();
                    return;
                }
                return;
            case 2:
                SettingsFragment settingsFragment = (SettingsFragment) obj;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // The dialog is closed first, before any view or analytics work.
                dialogInterface.dismiss();
                ActivitySettingsBinding activitySettingsBinding = (ActivitySettingsBinding) settingsFragment.binding;
                LayoutSettingPhoneBoostBinding phoneBoostBinding;
                // If either binding is null, the switch is left untouched.
                SwitchCompat switchCompat = (activitySettingsBinding == null || (phoneBoostBinding = activitySettingsBinding.phoneBoostBinding) == null) ? null : phoneBoostBinding.swNotificaitonToggle;
                if (switchCompat != null) {
                    switchCompat.setChecked(true);
                }
                // The event is sent whether or not the switch was found, with three fixed
                // key-value pairs.
                Analytics.tertiaryInstance.trackAllApp(settingsFragment.getContext(), TrackingEventName.SETTING, new Pair("remind_type", "notification_toggle"), new Pair("action_type", "turn_off"), new Pair("action_name", "click"));
                return;
            default:
                // Kinds outside 0 to 2 have no action here.
                return;
        }
    }
}
