/*
 * Handles switch toggles for four screens in one listener class. The type chosen at construction
 * picks the branch, and target must be the matching fragment class, since each branch casts it.
 * Most branches save the new checked state to shared preferences through PrefsHolder and record
 * analytics events. Some also start or stop related background work, such as the lock-protection
 * receiver or the auto-clean alarm. Types 0, 1 and 2 are handled explicitly, and any other value
 * falls through to the settings branch.
 */
package app.support;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calvetec.saver.base.HomeSubListDto;
import com.calvetec.saver.controller.service.ServiceController;
import com.calvetec.saver.databinding.ActivityAutoCleanBinding;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener3 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 is auto clean, 1 is image compress, 2 is home, and
     * anything else is settings.
     */
    public final int type;

    /**
     * Held as Object and cast per branch, so a fragment of the wrong class for the type fails with
     * ClassCastException only when the switch is toggled.
     */
    public final Object target;

    public CheckedChangeListener3(BaseBindingFragment fragment,int type) {
        this.type = type;
        this.target = fragment;

    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.type;
        // Shared by both auto-clean paths; it stays null when the binding is null, and then the
        // visibility change is skipped.
        View view = null;
        switch (i) {
            case 2:
                final HomeFragment homeSettingFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNull(homeSettingFragment, "this$0");
                // The preference is written before any service work, so it reflects the switch
                // even when the controller instance is null.
                PrefsHolder.getPrefs(null).putBoolean("KEY_BATTERY_KEY_LOCK_PROTECT", z);

                if (z) {
                    ServiceController controller = ServiceController.instance;
                    if (controller != null) {
                        controller.start();
                    }
                    // Overlay permission is checked only on API 29 and above; when it is missing,
                    // the dialog's listener asks for it through requestOverlayPermission.
                    if (Build.VERSION.SDK_INT >= 29 && !Settings.canDrawOverlays(homeSettingFragment.getContext())) {
                        FragmentActivity activity = homeSettingFragment.getActivity();
                        if (activity != null) {
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            if (supportFragmentManager != null) {
                                kotlin.jvm.functions.Function0 listener = () -> {
                                    homeSettingFragment.requestOverlayPermission(null);
                                    return kotlin.Unit.INSTANCE;
                                };
                                BatteryConfirmDialog batteryConfirmDialog = new BatteryConfirmDialog();
                                batteryConfirmDialog.listener = listener;
                                batteryConfirmDialog.showSafely(supportFragmentManager);

                            }
                        }
                    }
                } else {
                    ServiceController controller = ServiceController.instance;
                    if (controller != null) {
                        // unregisterReceiver throws IllegalArgumentException for a receiver that
                        // is not registered; the catch absorbs that and any other Throwable, in
                        // which case lockReceiver is left as it was.
                        try {
                            Result.Companion logger2 = Result.Companion;
                            // When contextRef yields no context the unregister call is skipped,
                            // but lockReceiver is still cleared.
                            Context receiverContext = (Context) controller.contextRef.get();
                            if (receiverContext != null) {
                                receiverContext.unregisterReceiver(controller.lockReceiver);
                            }
                            controller.lockReceiver = null;
                            Result.Companion logger3 = Result.Companion;
                        } catch (Throwable e) {
                            Result.Companion logger2 = Result.Companion;
                            ResultKt.createFailure(e);
                            Result.Companion logger3 = Result.Companion;
                        }
                    }
                }
                return;
            case 1:
                final ImageCompressFragment fragment12 = (ImageCompressFragment) this.target;
                int i11 = ImageCompressFragment.DEFAULT_INDEX;
                // Only the in-memory flag of the item at currentPosition changes; no preference is
                // written and no event is tracked.
                Intrinsics.checkNotNull(fragment12, "this$0");
                ((HomeSubListDto) fragment12.imageList.get(fragment12.currentPosition)).isChecked = z;
                return;

            case 0:
                final AutoCleanFragment autoCleanFragment = (AutoCleanFragment) this.target;
                Intrinsics.checkNotNull(autoCleanFragment, "this$0");
                Analytics tertiaryInstance = Analytics.tertiaryInstance;

                Context context = autoCleanFragment.getContext();
                // The switch state is appended to the action name, so on and off record names
                // ending in true and false.
                Pair param = new Pair("action_name", "btn_auto_clean_swicth_time_auto_clean_" + z);


                tertiaryInstance.trackFlowApp(context, param);

                if (z) {
                    SharedPreferences preferences = PrefsHolder.getPrefs(null).preferences;
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        if (editor != null) {
                            // Each step of the editor chain is null-checked; when preferences is
                            // null nothing is saved, but scheduling below still runs.
                            SharedPreferences.Editor editor1 = editor.putBoolean("auto clean", true);
                            if (editor1 != null) {
                                editor1.apply();
                            }
                        }
                    }
                    // Scheduling runs after the flag is saved; the mask view is hidden while auto
                    // clean is on and shown again when it is turned off.
                    autoCleanFragment.scheduleAutoClean();

                    ActivityAutoCleanBinding activityAutoCleanBinding = (ActivityAutoCleanBinding) autoCleanFragment.binding;
                    if (activityAutoCleanBinding != null) {
                        view = activityAutoCleanBinding.actAutoCleanSetTimeMash;
                    }
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }

                } else {
                    tertiaryInstance.trackAllApp(autoCleanFragment.getContext(), TrackingEventName.AUTO_CLEAN,
                            new Pair("action_type", "action"),
                            new Pair("action_name", "switch_status"),
                            new Pair("auto_clean_status", "switch_off"));
                    SharedPreferences offPreferences = PrefsHolder.getPrefs(null).preferences;
                    if (offPreferences != null) {
                        offPreferences.edit().putBoolean("auto clean", false).apply();
                    }
                    // The alarm is cancelled only when both the pending intent and the alarm
                    // manager exist, so turning off before anything was scheduled just saves the
                    // flag and shows the mask.
                    PendingIntent pendingIntent = autoCleanFragment.alarmIntent;
                    if (pendingIntent != null) {

                        AlarmManager alarmManager = autoCleanFragment.alarmManager;
                        if (alarmManager != null) {
                            alarmManager.cancel(pendingIntent);
                        }
                    }
                    ActivityAutoCleanBinding activityAutoCleanBinding2 = (ActivityAutoCleanBinding) autoCleanFragment.binding;

                    if (activityAutoCleanBinding2 != null) {
                        view = activityAutoCleanBinding2.actAutoCleanSetTimeMash;
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);

                    }
                }
                return;
            default:
                // Reached for every type other than 0, 1 and 2.
                final SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNull(settingsFragment, "this$0");

                SharedPreferences prefs = PrefsHolder.getPrefs(null).preferences;
                if (prefs != null) {
                    SharedPreferences.Editor prefsEditor = prefs.edit();
                    if (prefsEditor != null) {
                        SharedPreferences.Editor prefsEditor1 = prefsEditor.putBoolean("AUTO_OPEN_APP_when_open", z);
                        if (prefsEditor1 != null) {
                            prefsEditor1.apply();
                        }
                    }
                }

                // The preference is saved first, and the analytics event then records which
                // direction the switch moved.
                if (z) {
                    Analytics.tertiaryInstance.trackAllApp(settingsFragment.getContext(), TrackingEventName.SETTING,
                            new Pair("remind_type", "auto_open_app"),
                            new Pair("action_type", "turn_one"),
                            new Pair("action_name", "click"));
                } else {
                    Analytics.tertiaryInstance.trackAllApp(settingsFragment.getContext(), TrackingEventName.SETTING,
                            new Pair("remind_type", "auto_open_app"),
                            new Pair("action_type", "turn_off"),
                            new Pair("action_name", "click"));
                }
                return;

        }
    }
}
